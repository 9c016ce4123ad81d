/*
 * Loads the user's Alipay account list and, separately, a real-name auth status bean. Each call
 * forwards to the same-named API service method, fetched through RetrofitManager with the stored
 * Context, and returns the Flowable without subscribing.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyAlipayListBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.AlipayListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AlipayListModel implements AlipayListContract.Model {

    private Context mContext;

    public AlipayListModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyAlipayListBean>> myAlipayList() {
        return RetrofitManager.getInstance().getApiService(mContext).myAlipayList();
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
