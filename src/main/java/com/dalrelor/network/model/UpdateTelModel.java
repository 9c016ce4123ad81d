/*
 * Handles mobile binding with two calls: sendBindSmsCode for a mobile number, and bindMobile with
 * mobile, code and sign. Both go through the API service obtained via RetrofitManager and return
 * its Flowable untouched.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class UpdateTelModel implements UpdateTelContract.Model {

    private Context mContext;

    public UpdateTelModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).sendBindSmsCode(mobile);
    }

    @Override
    public Flowable<BaseObjectBean> bindMobile(String mobile, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext).bindMobile(mobile, code, sign);
    }
}
