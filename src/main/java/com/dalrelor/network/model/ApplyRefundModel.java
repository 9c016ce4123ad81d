/*
 * Drives a refund request for one order. getApplyData fetches the form data for an order_id, and
 * submitApply sends the reason, content and images for an order_id. Both go through the API
 * service from RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.ApplyDataBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyRefundContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ApplyRefundModel implements ApplyRefundContract.Model {

    private Context mContext;

    public ApplyRefundModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ApplyDataBean>> getApplyData(String order_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getApplyData(order_id);
    }

    @Override
    public Flowable<BaseObjectBean> submitApply(String order_id, String reason, String content, String images) {
        // images travels as a single String, and the untyped BaseObjectBean result carries no
        // typed payload.
        return RetrofitManager.getInstance().getApiService(mContext).submitApply(order_id, reason, content, images);
    }
}
