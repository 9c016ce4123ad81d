/*
 * Requests a page of bills by type and genre, passing type, page and genre in that order to the
 * API service from RetrofitManager. It hands back the Flowable unsubscribed.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class BillListModel implements BillListContract.Model {

    private Context mContext;

    public BillListModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BillListBean>> billList(String type, String page, String genre) {
        return RetrofitManager.getInstance().getApiService(mContext).billList(type, page, genre);
    }
}
