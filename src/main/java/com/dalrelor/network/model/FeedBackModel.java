/*
 * Handles feedback in three forwarding calls: adding an entry with type, content and images,
 * listing entries by page, and loading one entry by id. Each looks up the API service through
 * RetrofitManager with the stored Context and returns its Flowable without subscribing.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.FeedbackDetailBean;
import com.dalrelor.network.bean.FeedbackListBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Model for 意见反馈.
 */
public class FeedBackModel implements FeedBackContract.Model {

    private Context mContext;

    public FeedBackModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean> feedBackAdd(String type, String content, String imgs) {
        // imgs is one String, and the result is an untyped BaseObjectBean rather than a typed
        // bean.
        return RetrofitManager.getInstance().getApiService(mContext).feedBackAdd(type, content, imgs);
    }

    @Override
    public Flowable<BaseObjectBean<FeedbackListBean>> feedbackList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).feedbackList(page);
    }

    @Override
    public Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).feedbackDetail(id);
    }
}
