/*
 * Changes the login password with two calls: sendPwdSmsCode returns PhoneCodeBean, and
 * updatePassword submits password, code and sign. Unlike signupSendSmsCode and sendBindSmsCode,
 * sendPwdSmsCode takes no mobile argument. Both return the service's Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class UpdateLoginPwdModel implements UpdateLoginPwdContract.Model {

    private Context mContext;

    public UpdateLoginPwdModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode() {
        return RetrofitManager.getInstance().getApiService(mContext).sendPwdSmsCode();
    }

    @Override
    public Flowable<BaseObjectBean> updatePassword(String password, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext).updatePassword(password, code, sign);
    }
}
