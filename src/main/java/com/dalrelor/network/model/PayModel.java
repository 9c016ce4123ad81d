/*
 * Network layer for the payment screens, which keeps no state beyond the context. Each method
 * fetches the API service from the RetrofitManager singleton using the stored context and returns
 * that service's Flowable unchanged. Subscription, scheduling and error handling are left to
 * whoever subscribes.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.KuaiPayBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.PayContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class PayModel implements PayContract.Model{
    /**
     * Context passed to getApiService on every call and held for the model's lifetime.
     */
    private Context mContext ;

    public PayModel(Context context){
        this.mContext = context ;
    }
    @Override
    public Flowable<BaseObjectBean<PayDataBean>> getPayData(String orderId) {
        return RetrofitManager.getInstance().getApiService(mContext).getPayData(orderId);
    }

    /**
     * ordersn and type are forwarded as given, with no checks here.
     */
    @Override
    public Flowable<BaseObjectBean<PayBean>> orderPay(String ordersn, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).orderPay(ordersn, type);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }

    /**
     * Calls the service's deposit_confirm_pay, not the confirm_pay that TopUpBalanceModel uses, so
     * the two confirm_pay methods reach different service calls.
     */
    @Override
    public Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode) {
        return RetrofitManager.getInstance().getApiService(mContext).deposit_confirm_pay(sno, smscode);
    }

    @Override
    public Flowable<BaseObjectBean<KuaiPayBean>> kuaiPay(String ordersn, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).kuaiPay(ordersn, type);
    }
}
