/*
 * Runs the settings screen's two requests, user info and avatar, through one model built from the
 * Context in the constructor. Each call returns at once if no view is attached. Otherwise it shows
 * loading and subscribes to the model's stream, composed with RxScheduler.Flo_io_main() and
 * converted by the view's bindAutoDispose(). It ends by passing the result or error to the view
 * and hiding loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.SetContract;
import com.dalrelor.network.model.SetModel;

import io.reactivex.functions.Consumer;

/**
 * 设置presenter
 */
public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    private SetContract.Model model;

    public SetPresenter(Context context) {
        model = new SetModel(context);
    }

    @Override
    public void getSimpleInfo() {
        // Without an attached view, nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getSimpleInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserInfoBean> bean) throws Exception {
                        mView.onUserInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Both outcomes end in hideLoading, so the showLoading above is matched
                        // whether the request succeeds or fails.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void avatar(String avatar) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The avatar string is passed through unchanged, and the result is a raw BaseObjectBean
        // with no typed payload.
        model.avatar(avatar).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAvatarSuccess(bean);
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
