/*
 * Network layer for the sign-in list flow: listing, creating a sign-in order, notifying with an
 * order number and checking real-name status. Each method fetches the API service with the stored
 * context and returns its Flowable unchanged, keeping no state between calls.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.SignListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class SignListModel implements SignListContract.Model{
    private Context mContext ;

    public SignListModel(Context context){
        this.mContext = context ;
    }
    @Override
    public Flowable<BaseObjectBean<IndexDataBean>> getSigninList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).getSigninList(page);
    }

    /**
     * The request body is built by the caller, and this method neither reads nor changes it.
     */
    @Override
    public Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(RequestBody requestBody) {
        return RetrofitManager.getInstance().getApiService(mContext).createSigninOrder(requestBody);
    }

    /**
     * order_no is passed through as is, and the reply carries no typed data.
     */
    @Override
    public Flowable<BaseObjectBean> notifyIndex(String order_no) {
        return RetrofitManager.getInstance().getApiService(mContext).notifyIndex(order_no);
    }

    /**
     * Makes the same service call as PayModel.RealnameIsAuth, so both models return the same
     * result type.
     */
    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
