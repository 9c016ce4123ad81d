/*
 * Loads wallet data for a view through two independent requests that share only the model and the
 * attached view. Each follows the same path: skip when no view is attached, show loading, and
 * subscribe to the model's stream composed with RxScheduler.Flo_io_main() and bound through
 * bindAutoDispose. It then passes the result or the Throwable to the view and hides loading. The
 * account goes to onSuccess and the info to onInfoSuccess, so the view can tell the two answers
 * apart whatever order they arrive in.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.model.WalletAccountModel;

import io.reactivex.functions.Consumer;

public class WalletAccountPresenter extends BasePresenter<WalletAccountContract.View> implements WalletAccountContract.Presenter {

    /**
     * Built in the constructor from the given Context and reused by both requests.
     */
    private WalletAccountContract.Model model;

    public WalletAccountPresenter(Context context) {
        model = new WalletAccountModel(context);
    }

    @Override
    public void walletGetAccount() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The converter from mView.bindAutoDispose ties this subscription to the view, so the
        // view's own setup decides when it is disposed.
        model.walletGetAccount().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyWalletBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyWalletBean> bean) throws Exception {
                        // The result reaches the view before hideLoading; no check of the bean's
                        // code is made here.
                        mView.onSuccess(bean);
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
    public void getInfo(String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type is forwarded to the model unchanged; this presenter applies no check or default to
        // it.
        model.getInfo(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<InfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<InfoBean> bean) throws Exception {
                        // Info results use their own callback so they never land in the account
                        // handler.
                        mView.onInfoSuccess(bean);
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
