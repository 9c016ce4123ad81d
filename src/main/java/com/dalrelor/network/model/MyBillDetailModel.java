/*
 * Fetches one settlement record by id through the API service's settlementgetInner, looked up via
 * RetrofitManager with the stored Context on each call. The Flowable is returned without
 * subscribing or scheduling.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettlementInnerBean;
import com.dalrelor.network.contract.MyBillDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyBillDetailModel implements MyBillDetailContract.Model {

    private Context mContext;

    public MyBillDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<SettlementInnerBean>> settlementgetInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).settlementgetInner(id);
    }
}
