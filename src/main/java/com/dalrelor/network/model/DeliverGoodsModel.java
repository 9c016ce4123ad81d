/*
 * Lists goods by page and type, and sends delivery requests for an id and a quantity. Both forward
 * to the API service fetched through RetrofitManager. deliveryTruck calls the same service method
 * that InStockModel uses.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.DeliverGoodsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class DeliverGoodsModel implements DeliverGoodsContract.Model {

    private Context mContext;

    public DeliverGoodsModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<GoodsListBean>> goodsList(String page, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).goodsList(page, type);
    }

    @Override
    public Flowable<BaseObjectBean> deliveryTruck(String id, String num) {
        return RetrofitManager.getInstance().getApiService(mContext).deliveryTruck(id, num);
    }
}
