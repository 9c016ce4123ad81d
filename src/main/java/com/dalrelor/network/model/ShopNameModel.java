/*
 * Sends a new store name to the API service's editStoreName call and returns the Flowable, whose
 * reply is a BaseObjectBean with no declared payload type.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ShopNameContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShopNameModel implements ShopNameContract.Model {

    /**
     * Context for getApiService.
     */
    private Context mContext;

    public ShopNameModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> editStoreName(String name) {
        return RetrofitManager.getInstance().getApiService(mContext).editStoreName(name);
    }
}
