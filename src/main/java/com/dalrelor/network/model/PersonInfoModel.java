/*
 * Sends a new name to the API service's saveName call and returns that Flowable, whose reply is a
 * BaseObjectBean with no declared payload type.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class PersonInfoModel implements PersonInfoContract.Model {

    private Context mContext;

    public PersonInfoModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> saveName(String name) {
        return RetrofitManager.getInstance().getApiService(mContext).saveName(name);
    }
}
