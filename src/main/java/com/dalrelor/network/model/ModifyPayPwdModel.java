package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.ModifyPayPwdContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for changing and resetting the pay password.
 */
public class ModifyPayPwdModel implements ModifyPayPwdContract.Model {

    private Context mContext;

    public ModifyPayPwdModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean> upPayPwd(String oldPwd, String newPwd) {
        // Both passwords are sent unchanged. Nothing here compares or transforms them.
        return RetrofitManager.getInstance().getApiService(mContext).upPayPwd(oldPwd, newPwd);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> accountsendPwdSmsCode() {

        return RetrofitManager.getInstance().getApiService(mContext).accountsendPwdSmsCode();
    }

    @Override
    public Flowable<BaseObjectBean> resetPayPwd(String paypwd, String code, String sign) {
        // The new pay password goes out with the SMS code and its sign. Any match check must happen
        // before this call or on the service side.
        return RetrofitManager.getInstance().getApiService(mContext).resetPayPwd(paypwd, code, sign);
    }
}
