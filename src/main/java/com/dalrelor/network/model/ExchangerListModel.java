/*
 * Provides one paged list call, translateList, which returns a BillListBean wrapper from the API
 * service that RetrofitManager gives for the stored context. The caller subscribes and handles any
 * error.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.ExChangerListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ExchangerListModel implements ExChangerListContract.Model{

    private Context mContext;

    public ExchangerListModel(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BillListBean>> translateList(String page) {
        // page is forwarded as given. This model adds no filtering.
        return RetrofitManager.getInstance().getApiService(mContext).translateList(page);
    }
}
