/*
 * Pages through batch orders by forwarding page to the API service's batch_order_list. The service
 * is looked up through RetrofitManager with the stored Context on each call, and the Flowable
 * comes back unsubscribed.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.dalrelor.network.contract.BindBoxContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * 盲盒列表
 */
public class BindBoxModel implements BindBoxContract.Model {

    private Context mContext;

    public BindBoxModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BatchOrderListBean>> batch_order_list(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).batch_order_list(page);
    }
}
