/*
 * Loads tracking details for a shipment identified by both an order_id and an express_id. It
 * passes them in that order to the API service from RetrofitManager and returns the Flowable
 * unsubscribed.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LogisticsBean;
import com.dalrelor.network.contract.LogisticsInfoContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class LogisticsInfoModel implements LogisticsInfoContract.Model {

    private Context mContext;

    public LogisticsInfoModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<LogisticsBean>> getExpressInner(String order_id, String express_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getExpressInner(order_id, express_id);
    }
}
