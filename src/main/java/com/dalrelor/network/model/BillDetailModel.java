/*
 * Fetches one page of settlement records filtered by type and date. It forwards the three strings
 * in order to the API service from RetrofitManager and returns its Flowable without subscribing.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettleMentListBean;
import com.dalrelor.network.contract.BillDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class BillDetailModel implements BillDetailContract.Model {

    private Context mContext;

    public BillDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<SettleMentListBean>> settlementList(String type, String date, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).settlementList(type, date, page);
    }
}
