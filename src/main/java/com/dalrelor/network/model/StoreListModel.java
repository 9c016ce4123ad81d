/*
 * Returns pages of stores, either unfiltered or matched by keyword; both results share the
 * StoreListBean type. Each method forwards to the API service and returns its Flowable.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.contract.StoreListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class StoreListModel implements StoreListContract.Model {

    private Context mContext;

    public StoreListModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<StoreListBean>> getAllStoreList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).getAllStoreList(page);
    }

    @Override
    public Flowable<BaseObjectBean<StoreListBean>> searchStoreList(String keyword, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).searchStoreList(keyword, page);
    }
}
