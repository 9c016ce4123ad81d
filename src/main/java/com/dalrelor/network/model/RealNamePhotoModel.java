/*
 * Network layer for real-name photo checks. faceAuth and getSimpleInfo each look up the API
 * service with the stored context and return its Flowable as is, leaving subscription to the
 * caller.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.RealNamePhotoContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class RealNamePhotoModel implements RealNamePhotoContract.Model{
    private Context mContext ;

    public RealNamePhotoModel(Context context){
        this.mContext = context ;
    }
    /**
     * faceAuth's reply is a raw BaseObjectBean with no typed payload, unlike getSimpleInfo.
     */
    @Override
    public Flowable<BaseObjectBean> faceAuth(String image, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).faceAuth(image, type);
    }

    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getSimpleInfo();
    }
}
