/*
 * Binds a credit card by passing the seven card fields straight to the API service's
 * addCreditCard, which is fetched through RetrofitManager with the stored Context. The returned
 * Flowable is neither subscribed nor scheduled here.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddCreditCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * 绑定信用卡
 */
public class AddCreditCardModel implements AddCreditCardContract.Model {

    private Context mContext;

    public AddCreditCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday) {
        return RetrofitManager.getInstance().getApiService(mContext).addCreditCard(bankcard, bankname, mobile, expired, cvn, billday, repayday);
    }
}
