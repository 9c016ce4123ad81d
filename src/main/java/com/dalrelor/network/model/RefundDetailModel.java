/*
 * Reads the refund detail of an order and cancels the refund application for that order, both
 * keyed by order_id. Each method gets the service from RetrofitManager with the stored context and
 * returns its Flowable untouched.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderRefundInnerBean;
import com.dalrelor.network.contract.RefundDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RefundDetailModel implements RefundDetailContract.Model {

    private Context mContext;

    public RefundDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderRefundInnerBean>> OrderrefundgetInner(String order_id) {
        return RetrofitManager.getInstance().getApiService(mContext).OrderrefundgetInner(order_id);
    }

    @Override
    public Flowable<BaseObjectBean> cancelApply(String order_id) {
        return RetrofitManager.getInstance().getApiService(mContext).cancelApply(order_id);
    }
}
