/*
 * Loads one notice by id, forwarding to the API service's noticeInner through RetrofitManager with
 * the stored Context. The payload type is ShareCodeUrlBean.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.InfoDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for 通知详情.
 */
public class InfoDetailModel implements InfoDetailContract.Model {

    private Context mContext;

    public InfoDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ShareCodeUrlBean>> noticeInner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).noticeInner(id);
    }
}
