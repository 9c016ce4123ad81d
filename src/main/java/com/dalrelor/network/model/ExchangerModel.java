/*
 * Supplies the exchange calls: exchange info, translate with an amount, and userExchange with an
 * amount. All of them fetch the API service from RetrofitManager using the stored context and
 * return its Flowable directly.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ExchangeInfoBean;
import com.dalrelor.network.bean.TranslateBean;
import com.dalrelor.network.contract.ExchangeContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ExchangerModel implements ExchangeContract.Model {

    private Context mContext;

    public ExchangerModel(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ExchangeInfoBean>> getExchangeInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getExchangeInfo();
    }

    /**
     * translate and userExchange both take a bare amount string and both yield TranslateBean, so
     * which service endpoint runs depends only on which method the caller picks.
     */
    @Override
    public Flowable<BaseObjectBean<TranslateBean>> translate(String amount) {
        return RetrofitManager.getInstance().getApiService(mContext).translate(amount);
    }

    @Override
    public Flowable<BaseObjectBean<TranslateBean>> userExchange(String amount) {
        // The amount reaches the service unchanged. Nothing here checks or transforms it.
        return RetrofitManager.getInstance().getApiService(mContext).userExchange(amount);
    }


}
