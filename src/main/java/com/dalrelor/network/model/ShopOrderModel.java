/*
 * Asks the API service's storeHistory for one page of OrderOnGoingBean, filtered by year, month,
 * day and tab, and returns the Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShopOrderModel implements ShopOrderContract.Model {

    private Context mContext;

    public ShopOrderModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderOnGoingBean>> storeHistory(String year, String month, String day, String tab, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).storeHistory(year, month, day, tab, page);
    }
}
