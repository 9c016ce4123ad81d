/*
 * Forwards group-detail requests to the API service: the inner detail of a period order, a paged
 * RondaList with or without a date, and setOutPeriod for a period order. Each call gets the
 * service from RetrofitManager with the stored context and returns the Flowable unchanged, leaving
 * paging state to the caller.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderInnerBean;
import com.dalrelor.network.bean.OutPeriodBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.GroupDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class GroupDetailModel implements GroupDetailContract.Model {
    private Context mContext;

    public GroupDetailModel(Context mContext) {
        this.mContext=mContext;
    }

    /**
     * MmporderInner and setOutPeriod take the same periodOrderId, so one order id held by the
     * caller serves both calls.
     */
    @Override
    public Flowable<BaseObjectBean<MmporderInnerBean>> MmporderInner(String periodOrderId) {
        return RetrofitManager.getInstance().getApiService(mContext).MmporderInner(periodOrderId);
    }

    @Override
    public Flowable<BaseObjectBean<RondaListBean>> getRondaList(String id, String page) {
        // id and page are strings passed through unchanged. The caller and the service decide
        // the paging bounds.
        return RetrofitManager.getInstance().getApiService(mContext).getRondaList(id,page);
    }

    @Override
    public Flowable<BaseObjectBean<OutPeriodBean>> setOutPeriod(String periodOrderId) {
        return RetrofitManager.getInstance().getApiService(mContext).setOutPeriod(periodOrderId);
    }

    /**
     * Takes the same id and page as getRondaList plus a date string, which is sent as given with
     * no format check here.
     */
    @Override
    public Flowable<BaseObjectBean<RondaListBean>> getRondaListDate(String id, String page, String date) {
        return RetrofitManager.getInstance().getApiService(mContext).getRondaListDate(id,page,date);
    }

}
