/*
 * Loads share data and fetches a QR code URL for a given id, using one model made from the
 * Context. Both calls follow the same steps. Each returns if no view is attached, otherwise shows
 * loading and subscribes to the model stream composed with RxScheduler.Flo_io_main() and the
 * view's bindAutoDispose() converter. It then reports the result or error to the view and hides
 * loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.contract.SharePosterContract;
import com.dalrelor.network.model.SharePosterModel;

import io.reactivex.functions.Consumer;

/**
 * 分享海报
 */
public class SharePosterPresenter extends BasePresenter<SharePosterContract.View> implements SharePosterContract.Presenter {

    private SharePosterContract.Model model;

    public SharePosterPresenter(Context context) {
        model = new SharePosterModel(context);
    }

    @Override
    public void share() {
        // Returning before showLoading means a detached view gets no loading state and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // share() yields a BaseArrayBean, unlike the BaseObjectBean from getQrCodeUrl, and its
        // result goes to onShareSuccess.
        model.share().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseArrayBean<ShareBean>>() {
            @Override
            public void accept(BaseArrayBean<ShareBean> bean) throws Exception {
                mView.onShareSuccess(bean);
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
    public void getQrCodeUrl(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The id reaches the model as given; success goes to onQrCodeUrlSuccess, while errors from
        // either call share onError.
        model.getQrCodeUrl(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<ShareCodeUrlBean>>() {
            @Override
            public void accept(BaseObjectBean<ShareCodeUrlBean> bean) throws Exception {
                mView.onQrCodeUrlSuccess(bean);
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
