/*
 * Network layer for topping up the balance: list pay types, start a recharge with a pay type and
 * amount, and confirm a payment with sno and smscode. Each call fetches the API service with the
 * stored context and returns its Flowable as is.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayTypesBean;
import com.dalrelor.network.contract.TopUpBalanceContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class TopUpBalanceModel implements TopUpBalanceContract.Model{
    private Context mContext ;

    public TopUpBalanceModel(Context context){
        this.mContext = context ;
    }
    /**
     * paytypes returns a BaseArrayBean, the only array-wrapped reply among these models.
     */
    @Override
    public Flowable<BaseArrayBean<PayTypesBean>> paytypes() {
        return RetrofitManager.getInstance().getApiService(mContext).paytypes();
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> RechargePay(String pay_type, String money) {
        return RetrofitManager.getInstance().getApiService(mContext).RechargePay(pay_type, money);
    }

    /**
     * Calls the service's confirm_pay, while PayModel.confirm_pay calls deposit_confirm_pay.
     */
    @Override
    public Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode) {
        return RetrofitManager.getInstance().getApiService(mContext).confirm_pay(sno, smscode);
    }
}
