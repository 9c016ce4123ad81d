/*
 * Fetches one order's express data through the API service's OrderexpressgetList call and returns
 * that Flowable unchanged, leaving threads and error handling to the subscriber.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderExpressBean;
import com.dalrelor.network.contract.MyPackageContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyPackageModel implements MyPackageContract.Model {

    /**
     * Passed to getApiService on each call.
     */
    private Context mContext;

    public MyPackageModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderExpressBean>> OrderexpressgetList(String order_id) {
        return RetrofitManager.getInstance().getApiService(mContext).OrderexpressgetList(order_id);
    }
}
