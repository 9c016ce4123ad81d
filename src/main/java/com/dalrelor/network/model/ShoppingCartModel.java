/*
 * Covers the cart: reading the list, setting a count, deleting chosen items and clearing it. Each
 * method fetches the API service from RetrofitManager and returns the service's Flowable without
 * subscribing or switching threads.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CartListBean;
import com.dalrelor.network.contract.ShoppingCartContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ShoppingCartModel implements ShoppingCartContract.Model {

    private Context mContext;

    public ShoppingCartModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<CartListBean>> getCartList() {
        return RetrofitManager.getInstance().getApiService(mContext).getCartList();
    }

    @Override
    public Flowable<BaseObjectBean> CartsetNum(String type, String id) {
        return RetrofitManager.getInstance().getApiService(mContext).CartsetNum(type, id);
    }

    @Override
    public Flowable<BaseObjectBean> cartDelete(String ids) {
        return RetrofitManager.getInstance().getApiService(mContext).cartDelete(ids);
    }

    @Override
    public Flowable<BaseObjectBean> cartClear() {
        return RetrofitManager.getInstance().getApiService(mContext).cartClear();
    }
}
