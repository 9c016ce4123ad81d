package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PeriodListBean;
import com.dalrelor.network.contract.GroupListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for the period list, with a single paged call.
 */
public class GroupListModel implements GroupListContract.Model{

    private Context mContext;

    public GroupListModel(Context mContext) {
        this.mContext=mContext;
    }


    @Override
    public Flowable<BaseObjectBean<PeriodListBean>> getPeriodList(String page, String type) {
        // page and type are forwarded unchanged, so empty or non-numeric strings are not caught
        // here.
        return RetrofitManager.getInstance().getApiService(mContext).getPeriodList(page,type);
    }
}
