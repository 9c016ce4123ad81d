/*
 * Supplies the order screen with its tab list and with one page of orders for a chosen tab. Both
 * are fetched from the API service and returned as untouched Flowables.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.OrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class OrderModel implements OrderContract.Model {

    private Context mContext;

    public OrderModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderTabsBean>> orderTabs() {
        return RetrofitManager.getInstance().getApiService(mContext).orderTabs();
    }

    @Override
    public Flowable<BaseObjectBean<OrderListBean>> orderList(String tab, String page) {
        // tab is passed first, then page, matching the service's parameter order.
        return RetrofitManager.getInstance().getApiService(mContext).orderList(tab, page);
    }
}
