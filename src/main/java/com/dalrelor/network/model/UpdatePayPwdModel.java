/*
 * Network layer for changing the pay password: sendPwdSmsCode requests a code, and updatePassword
 * submits the new password along with a code and sign. Each call goes through the API service
 * fetched with the stored context and is returned as a Flowable.
 */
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
     * updatePassword maps to the service's updatePayPassword; pay password, code and sign are sent
     * unchecked.
     */
    @Override
    public Flowable<BaseObjectBean> updatePassword(String paypwd, String code, String sign) {
        return RetrofitManager.getInstance().getApiService(mContext).updatePayPassword(paypwd, code, sign);
    }

    /**
     * Takes no argument, so this model supplies no phone number or other target for the code.
     */
    @Override
    public Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode() {
        return RetrofitManager.getInstance().getApiService(mContext).sendPwdSmsCode();
    }
}
