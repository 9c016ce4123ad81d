/*
 * Drives the screen described above: each of the six public methods asks MyModel for one piece of
 * data and hands the reply to its own view callback. Every request follows the same sequence. It
 * returns early unless a view is attached, then calls showLoading. It fetches through the model,
 * composed with RxScheduler.Flo_io_main() and converted by the view's bindAutoDispose. It then
 * passes the bean to the named success callback or the Throwable to onError, and calls hideLoading
 * after either. The methods share only the model and the view, so none depends on another's result
 * and they can be called in any order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupQrCodeBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.model.MyModel;

import io.reactivex.functions.Consumer;

/**
 * 我的界面presenter
 */
public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    /**
     * The single data source for every request below; it is assigned only in the constructor, so
     * all calls share the one MyModel built from the given context.
     */
    private MyContract.Model model;

    /**
     * The context goes straight to MyModel and is not kept here; no view is set by this
     * constructor, so requests do nothing until isViewAttached reports true.
     */
    public MyPresenter(Context context) {
        model = new MyModel(context);
    }

    @Override
    public void getSimpleInfo() {
        // Guard first: with no attached view, no loading indicator is shown and no request is
        // made, since every later step calls mView.
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing and cleared only from the two callbacks below; no completion
        // handler is passed, so a stream that completes without emitting an item leaves it
        // showing.
        mView.showLoading();
        // The model's stream goes through RxScheduler.Flo_io_main() and then the view's
        // bindAutoDispose converter before subscribe, so the callbacks are tied to that view.
        model.getSimpleInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserInfoBean> bean) throws Exception {
                        // Success path: the whole wrapper bean is passed on, not unwrapped data,
                        // so the view must read its code and content itself; hideLoading follows
                        // the callback.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failure path: the Throwable goes to the onError shared by every request
                        // here, so the view cannot tell from it which request failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same sequence as getSimpleInfo, but the TelBean reply goes to onServiceTelSuccess instead of
     * onSuccess.
     */
    @Override
    public void getCustomerServiceTel() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCustomerServiceTel().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TelBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TelBean> bean) throws Exception {
                        mView.onServiceTelSuccess(bean);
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

    /**
     * Takes no arguments; the IsAuthBean reply is delivered to onIsAuthSuccess, and errors go to
     * the shared onError.
     */
    @Override
    public void IsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.IsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<IsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<IsAuthBean> bean) throws Exception {
                        mView.onIsAuthSuccess(bean);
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

    /**
     * For example, a failed call here runs showLoading, onError, hideLoading, and onUnReadSuccess
     * is never called; a successful one runs showLoading, onUnReadSuccess, hideLoading.
     */
    @Override
    public void hasUnRead() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.hasUnRead().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HasUnReadBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HasUnReadBean> bean) throws Exception {
                        mView.onUnReadSuccess(bean);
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

    /**
     * Same pattern; the GroupQrCodeBean reply goes to onGroupQrCodeSuccess.
     */
    @Override
    public void getGroupQrCode() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGroupQrCode().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GroupQrCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GroupQrCodeBean> bean) throws Exception {
                        mView.onGroupQrCodeSuccess(bean);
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

    /**
     * Same pattern; the MyWalletBean reply goes to onAccountSuccess.
     */
    @Override
    public void walletGetAccount() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.walletGetAccount().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyWalletBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyWalletBean> bean) throws Exception {
                        mView.onAccountSuccess(bean);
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
