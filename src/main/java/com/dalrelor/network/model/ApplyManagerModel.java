package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.ApplyManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyManagerContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for the paged apply list.
 */
public class ApplyManagerModel implements ApplyManagerContract.Model{

    private Context mContext;



    public ApplyManagerModel(Context mContext) {
        this.mContext=mContext;
    }


    @Override
    public Flowable<BaseObjectBean<ApplyManagerBean>> applyList(String page, String type) {
        // page and type are sent as given. This class neither checks them nor turns them into
        // numbers.
        return RetrofitManager.getInstance().getApiService(mContext).applyList(page,type);
    }
}
