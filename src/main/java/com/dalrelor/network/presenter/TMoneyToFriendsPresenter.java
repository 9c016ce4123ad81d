/*
 * Supports transferring credit through one model built from the Context. walletGetAccount loads
 * MyWalletBean data, getUserName looks up UserNameBean data by mobile, and userTransferCredit
 * sends mobile, amount and remarks. Each call checks that the view is attached, shows loading, and
 * subscribes through RxScheduler.Flo_io_main() and the view's bindAutoDispose(). It reports to its
 * own view method (onAccountSuccess, onUserNameSuccess or onSuccess) or to the shared onError,
 * then hides loading. No call depends on another in this code, so the order of lookups before a
 * transfer is up to the caller.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.TMoneyToFriendsContract;
import com.dalrelor.network.model.TMoneyToFriendsModel;

import io.reactivex.functions.Consumer;

/**
 * 收款券转赠
 */
public class TMoneyToFriendsPresenter extends BasePresenter<TMoneyToFriendsContract.View> implements TMoneyToFriendsContract.Presenter {

    private TMoneyToFriendsContract.Model model;

    public TMoneyToFriendsPresenter(Context context) {
        model = new TMoneyToFriendsModel(context);
    }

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

    @Override
    public void getUserName(String mobile) {
        // Returning here skips both the request and the loading state while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The mobile string is sent as given; no format check happens here.
        model.getUserName(mobile).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserNameBean>>() {
                    @Override
                    public void accept(BaseObjectBean<UserNameBean> bean) throws Exception {
                        mView.onUserNameSuccess(bean);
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
    public void userTransferCredit(String mobile, String amount, String remarks) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // amount stays a String throughout this method, so a value such as "10.50" is not parsed
        // or rounded before reaching the model.
        model.userTransferCredit(mobile, amount, remarks).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TransSuccessBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TransSuccessBean> bean) throws Exception {
                        // Transfer success goes to the generic onSuccess, while the two lookups
                        // have their own callbacks.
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
}
