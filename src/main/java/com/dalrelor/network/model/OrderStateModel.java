/*
 * Serves one order by id: reading its inner detail, completing it, changing its address and
 * cancelling it. Each call forwards to the like-named API service method and returns the Flowable
 * without subscribing to it.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderInnerBean;
import com.dalrelor.network.contract.OrderStateContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class OrderStateModel implements OrderStateContract.Model {

    private Context mContext;

    public OrderStateModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderInnerBean>> orderInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).orderInner(id);
    }

    @Override
    public Flowable<BaseObjectBean> completeOrder(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).completeOrder(id);
    }

    @Override
    public Flowable<BaseObjectBean> editAddress(String id, String address_id) {
        // id picks the order and address_id the address; both go to the service as strings,
        // unchecked.
        return RetrofitManager.getInstance().getApiService(mContext).editAddress(id, address_id);
    }

    @Override
    public Flowable<BaseObjectBean> cancelOrder(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).cancelOrder(id);
    }
}
