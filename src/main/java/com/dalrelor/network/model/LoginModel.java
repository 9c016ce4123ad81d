/*
 * Forwards login and forgotten-password requests to the API service fetched through
 * RetrofitManager with the stored Context. Login returns a bare LoginBean, while the SMS code and
 * reset calls come wrapped in BaseObjectBean, so callers cannot read both shapes the same way.
 * forgetReset takes the mobile, the new password, an SMS code and a sign string.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for logging in and resetting a forgotten login password.
 */
public class LoginModel implements LoginContract.Model {

    private Context mContext;

    public LoginModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<LoginBean> Login(String mobile, String password) {
        return RetrofitManager.getInstance().getApiService(mContext).Login(mobile, password);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).forgetSendSmsCode(mobile);
    }

    @Override
    public Flowable<BaseObjectBean> forgetReset(String mobile, String password, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext).forgetReset(mobile, password, code, sign);
    }
}
