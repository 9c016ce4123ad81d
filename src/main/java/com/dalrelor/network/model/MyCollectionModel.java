/*
 * Forwards the collection screen's requests to the API service: paged lists of goods and of
 * stores, and deletion of goods or stores. Each method fetches the service from RetrofitManager
 * with the stored context and returns its Flowable directly. No schedulers or error handling are
 * applied here, so the subscriber picks threads and handles failures.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CollectStoreListBean;
import com.dalrelor.network.bean.GoodCollectionBean;
import com.dalrelor.network.contract.MyCollectionContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyCollectionModel implements MyCollectionContract.Model {

    /**
     * Context handed to getApiService on every call and kept for the model's lifetime.
     */
    private Context mContext;

    public MyCollectionModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<GoodCollectionBean>> getGoodsList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).getGoodsList(page);
    }

    @Override
    public Flowable<BaseObjectBean<CollectStoreListBean>> collectStoreList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).collectStoreList(page);
    }

    @Override
    public Flowable<BaseObjectBean> delGoods(String gids) {
        return RetrofitManager.getInstance().getApiService(mContext).delGoods(gids);
    }

    @Override
    public Flowable<BaseObjectBean> collectDelStore(String store_ids) {
        return RetrofitManager.getInstance().getApiService(mContext).collectDelStore(store_ids);
    }
}
