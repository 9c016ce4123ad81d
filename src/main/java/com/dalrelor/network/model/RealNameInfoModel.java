/*
 * Forwards realname and idcard unchanged to the API service's Realname_Auth call and returns that
 * Flowable, for the caller to subscribe on the threads it chooses.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameInfoContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for sending the name and ID number of the real-name verification.
 */
public class RealNameInfoModel implements RealNameInfoContract.Model {

    /**
     * Context given to getApiService on each call.
     */
    private Context mContext;

    public RealNameInfoModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean> Realname_Auth(String realname, String idcard) {
        return RetrofitManager.getInstance().getApiService(mContext).Realname_Auth(realname, idcard);
    }
}
