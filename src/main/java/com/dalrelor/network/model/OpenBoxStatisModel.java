/*
 * Requests one page of the my_blindbox list from the API service and returns that Flowable as is;
 * the page string is passed through unvalidated.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyBlindBoxBean;
import com.dalrelor.network.contract.OpenBoxStatisContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class OpenBoxStatisModel implements OpenBoxStatisContract.Model {

    /**
     * Context for getApiService, held for the model's life.
     */
    private Context mContext;

    public OpenBoxStatisModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyBlindBoxBean>> my_blindbox(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).my_blindbox(page);
    }
}
