/*
 * Sends four independent requests through a MainModel and reports each reply to its own view
 * callback. These are an update check, a notice fetch, marking a notice read, and a real-name
 * status query. Each method checks for an attached view, shows loading, and subscribes through
 * RxScheduler.Flo_io_main() and bindAutoDispose(). It hides loading after either outcome, and all
 * errors go to the single onError. None of the methods depends on another's result; the only
 * shared state is the model field.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.MainContract;
import com.dalrelor.network.model.MainModel;

import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * The single model instance, made from the constructor's context, serves all four requests.
     */
    private MainContract.Model model;

    public MainPresenter(Context context) {
        model = new MainModel(context);
    }

    @Override
    public void CheckUpdate(String type) {
        // With no attached view the method returns before showing loading, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply is a bare CheckUpdateBean, not wrapped in BaseObjectBean like the other three.
        model.CheckUpdate(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CheckUpdateBean>() {
                    @Override
                    public void accept(CheckUpdateBean bean) throws Exception {
                        mView.onCheckUpdateSuccess(bean);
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
    public void memberNotice() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This takes no arguments, yet it still shows loading like the other requests.
        model.memberNotice().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MemberNoticeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MemberNoticeBean> bean) throws Exception {
                        mView.onMemberNoticeSuccess(bean);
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
    public void setRead(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The id is forwarded unchanged, and the reply is a raw BaseObjectBean with no typed
        // payload.
        model.setRead(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onReadSuccess(bean);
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
    public void RealnameIsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply is a BaseObjectBean of RealnameIsAuthBean delivered to
        // onRealnameIsAuthSuccess.
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        mView.onRealnameIsAuthSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Because every request shares onError, the view cannot tell which of the
                        // four failed from this callback alone.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
