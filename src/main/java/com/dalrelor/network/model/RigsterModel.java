/*
 * Covers sign-up with two calls: signupSendSmsCode takes a mobile number and returns
 * PhoneCodeBean, and signupRegister submits the account fields. Both forward to the API service
 * and return its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RigsterModel implements RigsterContract.Model {

    private Context mContext;

    public RigsterModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).signupSendSmsCode(mobile);
    }

    @Override
    public Flowable<BaseObjectBean> signupRegister(String referee, String mobile, String password, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext).signupRegister(referee, mobile, password, code, sign);
    }
}
