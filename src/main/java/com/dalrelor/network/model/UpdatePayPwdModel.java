package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdatePayPwdContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class UpdatePayPwdModel implements UpdatePayPwdContract.Model{
    private Context mContext ;

    public UpdatePayPwdModel(Context context){
        this.mContext = context ;
    }
    /**
     * updatePassword maps to the service's updatePayPassword; old password, new password and code
     * are sent unchecked.
     */
    @Override
    public Flowable<BaseObjectBean> updatePassword(String oldpwd, String pwd, String code) {
        return RetrofitManager.getInstance().getApiService(mContext).updatePayPassword(oldpwd, pwd, code);
    }

    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode() {
        return RetrofitManager.getInstance().getApiService(mContext).sendPwdSmsCode();
    }
}
