/*
 * Fetches BoxStatsDataBean from the API service's argument-free getBoxStatsData call and returns
 * the Flowable unchanged for the caller to subscribe to.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxStatsDataBean;
import com.dalrelor.network.contract.TreasureChestContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class TreasureChestModel implements TreasureChestContract.Model {

    /**
     * Context handed to getApiService on each call.
     */
    private Context mContext;

    public TreasureChestModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BoxStatsDataBean>> getBoxStatsData() {
        return RetrofitManager.getInstance().getApiService(mContext).getBoxStatsData();
    }
}
