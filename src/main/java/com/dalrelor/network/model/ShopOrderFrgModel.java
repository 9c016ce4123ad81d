/*
 * Fetches one page of OrderOnGoingBean for a tab through the API service's orderOnGoing call and
 * returns the Flowable untouched. ShopOrderModel's storeHistory yields the same bean type.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderFrgContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShopOrderFrgModel implements ShopOrderFrgContract.Model {

    /**
     * Passed to getApiService on each call.
     */
    private Context mContext;

    public ShopOrderFrgModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderOnGoingBean>> orderOnGoing(String tab, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).orderOnGoing(tab, page);
    }
}
