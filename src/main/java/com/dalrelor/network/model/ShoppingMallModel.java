/*
 * Requests the ShoppingMall data as a BaseArrayBean of ShoppingMallBean from the API service and
 * returns the Flowable unchanged; the call takes no arguments.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.ShoppingMallBean;
import com.dalrelor.network.contract.ShoppingMallContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShoppingMallModel implements ShoppingMallContract.Model {

    /**
     * Context used to obtain the API service.
     */
    private Context mContext;

    public ShoppingMallModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<ShoppingMallBean>> ShoppingMall() {
        return RetrofitManager.getInstance().getApiService(mContext).ShoppingMall();
    }
}
