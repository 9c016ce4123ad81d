/*
 * Supplies the main-screen calls: an update check, member notices, marking a message read, and
 * real-name status. Each one gets the API service from RetrofitManager with the stored context and
 * returns its Flowable untouched.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.MainContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MainModel implements MainContract.Model {
    private Context mContext;

    public MainModel(Context context) {
        this.mContext = context;
    }

    /**
     * Maps to the service's EditionVersion. Unlike the other methods, it returns CheckUpdateBean
     * bare rather than wrapped in BaseObjectBean, so callers read its fields directly.
     */
    @Override
    public Flowable<CheckUpdateBean> CheckUpdate(String type) {
        return RetrofitManager.getInstance().getApiService(mContext).EditionVersion(type);
    }

    @Override
    public Flowable<BaseObjectBean<MemberNoticeBean>> memberNotice() {
        return RetrofitManager.getInstance().getApiService(mContext).memberNotice();
    }

    @Override
    public Flowable<BaseObjectBean> setRead(String msgId) {
        return RetrofitManager.getInstance().getApiService(mContext).setRead(msgId);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
