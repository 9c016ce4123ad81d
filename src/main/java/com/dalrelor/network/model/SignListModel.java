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

/**
 * RealnameIsAuth here reaches the same service method as PayModel.RealnameIsAuth.
 */
public class SignListModel implements SignListContract.Model{
    private Context mContext ;

    public SignListModel(Context context){
        this.mContext = context ;
    }
    @Override
    public Flowable<BaseObjectBean<IndexDataBean>> getSigninList(String snagId) {
        return RetrofitManager.getInstance().getApiService(mContext).getSigninList(snagId);
    }

    /**
     * The caller builds the body; this model sets neither its fields nor its content type.
     */
    @Override
    public Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(RequestBody requestBody) {
        return RetrofitManager.getInstance().getApiService(mContext).createSigninOrder(requestBody);
    }

    /**
     * pageSign is passed through as is, and the reply carries no typed data.
     */
    @Override
    public Flowable<BaseObjectBean> notifyIndex(String pageSign) {
        return RetrofitManager.getInstance().getApiService(mContext).notifyIndex(pageSign);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
