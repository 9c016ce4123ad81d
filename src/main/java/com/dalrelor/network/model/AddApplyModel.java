/*
 * Wraps the remote calls for applying for a level: a region list, level info, and the application
 * itself. Every method gets the API service from RetrofitManager with the stored context and
 * returns its Flowable as is, so subscribing, threading and error handling stay with the caller.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LevelBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddApplyContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddApplyModel implements AddApplyContract.Model{

    private Context mContext;




    public AddApplyModel(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public Flowable<BaseObjectBean<RegionBean>> getRegionList() {

        return RetrofitManager.getInstance().getApiService(mContext).getRegionList();
    }

    @Override
    public Flowable<BaseObjectBean<LevelBean>> levelInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).levelInfo();
    }

    @Override
    public Flowable<BaseObjectBean> applyLevel(String province_code, String city_code, String county_code) {
        // The three codes go out in province, city, county order, and all are strings, so a
        // swapped argument still compiles.
        return RetrofitManager.getInstance().getApiService(mContext).applyLevel(province_code,city_code,county_code);
    }
}
