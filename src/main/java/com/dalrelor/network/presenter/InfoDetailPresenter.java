/*
 * Fetches one notice by id through an InfoDetailModel and hands the reply to the view. It first
 * checks that a view is attached, then shows loading around the request. It reports success to
 * onNoticeInnerSuccess and failure to onError, and hides loading after either one.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.InfoDetailContract;
import com.dalrelor.network.model.InfoDetailModel;

import io.reactivex.functions.Consumer;

/**
 * 通知详情
 */
public class InfoDetailPresenter extends BasePresenter<InfoDetailContract.View> implements InfoDetailContract.Presenter {

    /**
     * Built once from the constructor's context and used by noticeInner for each request.
     */
    private InfoDetailContract.Model model;

    public InfoDetailPresenter(Context context) {
        model = new InfoDetailModel(context);
    }

    @Override
    public void noticeInner(String id) {
        // If no view is attached, the request is skipped entirely and loading is never shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply is typed as ShareCodeUrlBean, and the id is forwarded unchanged.
        model.noticeInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<ShareCodeUrlBean>>() {
            @Override
            public void accept(BaseObjectBean<ShareCodeUrlBean> bean) throws Exception {
                mView.onNoticeInnerSuccess(bean);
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
