/*
 * Fetches the share entries as a BaseArrayBean and, for a given id, the QR code URL data as a
 * BaseObjectBean. Both methods forward to the API service obtained through RetrofitManager and
 * return its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for 分享海报.
 */
public class SharePosterModel implements SharePosterContract.Model {

    private Context mContext;

    public SharePosterModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<ShareBean>> share() {
        return RetrofitManager.getInstance().getApiService(mContext).share();
    }

    @Override
    public Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).getQrCodeUrl(id);
    }
}
