/*
 * Reads the profile via getSimpleInfo and sends a new avatar string via avatar. Both forward to
 * the API service and return its Flowable.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for the settings screen: the profile it shows and the avatar it changes.
 */
public class SetModel implements SetContract.Model {

    private Context mContext;

    public SetModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getSimpleInfo();
    }

    @Override
    public Flowable<BaseObjectBean> avatar(String avatar) {
        return RetrofitManager.getInstance().getApiService(mContext).avatar(avatar);
    }
}
