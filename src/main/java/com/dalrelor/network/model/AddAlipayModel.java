/*
 * Forwards one Alipay account change, given as a type and an account string, to the API service
 * obtained through RetrofitManager with the held Context. It returns the Flowable without
 * subscribing to it.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddAlipayContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddAlipayModel implements AddAlipayContract.Model {

    private Context mContext;

    public AddAlipayModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> handleAlipay(String type, String account) {
        return RetrofitManager.getInstance().getApiService(mContext).handleAlipay(type, account);
    }
}
