/*
 * Sends and reads user feedback for one view. feedBackAdd posts a type, a content and an imgs
 * string, feedbackList fetches a page of entries, and feedbackDetail fetches one entry by id. Each
 * method returns early without an attached view, shows loading, and subscribes to the model
 * through the RxScheduler transformer and the view's dispose binding. It hides loading after
 * calling the matching success callback or onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.FeedbackDetailBean;
import com.dalrelor.network.bean.FeedbackListBean;
import com.dalrelor.network.contract.FeedBackContract;
import com.dalrelor.network.model.FeedBackModel;

import io.reactivex.functions.Consumer;

/**
 * 意见反馈
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    private FeedBackContract.Model model;

    public FeedBackPresenter(Context context) {
        model = new FeedBackModel(context);
    }

    @Override
    public void feedBackAdd(String type, String content, String imgs) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The three strings go to the model unchanged. imgs arrives as one string, so whatever
        // format the model expects must already be in it.
        model.feedBackAdd(type, content, imgs).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean bean) throws Exception {
                mView.onFeedBackAddSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void feedbackList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page argument is passed through as a string. The presenter keeps no page counter, so
        // the view decides which page comes next.
        model.feedbackList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<FeedbackListBean>>() {
            @Override
            public void accept(BaseObjectBean<FeedbackListBean> bean) throws Exception {
                mView.onFeedbackListSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void feedbackDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The id is not checked for null or empty here; it goes straight to the model, and any
        // failure comes back through onError.
        model.feedbackDetail(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<FeedbackDetailBean>>() {
            @Override
            public void accept(BaseObjectBean<FeedbackDetailBean> bean) throws Exception {
                // Each of the three requests has its own success callback, while all of them share
                // onError and the loading calls.
                mView.onFeedbackDetailSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
