package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.EveryDayContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for the daily profit list.
 */
public class EveryDayModel implements EveryDayContract.Model {

    private Context mContext;

    public EveryDayModel(Context context) {
        this.mContext=context;
    }

    @Override
    public Flowable<BaseObjectBean<BillListBean>> dayProfitList(String page) {
        // page is forwarded as a raw string. Nothing here checks which values the service
        // accepts.
        return RetrofitManager.getInstance().getApiService(mContext).dayProfitList(page);
    }

}
