/*
 * Reads one shop order's detail and completes an order by id, forwarding each to the API service
 * and returning its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.dalrelor.network.contract.ShopOrderStateContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShopOrderStateModel implements ShopOrderStateContract.Model {

    private Context mContext;

    public ShopOrderStateModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ShopOrderInnerBean>> orderInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).ShopOrderInner(id);
    }

    @Override
    public Flowable<BaseObjectBean> completeOrder(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).completeOrder(id);
    }
}
