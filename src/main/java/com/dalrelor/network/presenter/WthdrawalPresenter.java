/*
 * Serves the withdrawal screen with four requests that share one pattern. Each skips when no view
 * is attached, shows loading, and subscribes to the model's stream through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose. It then delivers the result or error
 * and hides loading. Applying, loading withdrawal info and checking real-name status each report
 * to their own view callback. RealnameIsAuth and RealnameIsAuthForBank send the same model request
 * and differ only in the callback that receives the answer. Nothing here orders the calls.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.model.WthdrawalModel;

import io.reactivex.functions.Consumer;

public class WthdrawalPresenter extends BasePresenter<WthdrawalContract.View> implements WthdrawalContract.Presenter {

    /**
     * Sole collaborator for all four requests, created in the constructor.
     */
    private WthdrawalContract.Model model;

    public WthdrawalPresenter(Context context) {
        model = new WthdrawalModel(context);
    }

    @Override
    public void applyWithdrawal(String type, String amount, String mode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type, amount and mode go to the model as strings without parsing or range checks here.
        // An empty or non-numeric amount is left for the view or the server to reject.
        model.applyWithdrawal(type, amount, mode).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ApplyWithdrawalBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ApplyWithdrawalBean> bean) throws Exception {
                        // Apply results go to onApplySuccess, which keeps them apart from info
                        // results that use onSuccess.
                        mView.onApplySuccess(bean);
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
    public void showWithdrawalInfo(String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type is passed through unchanged, as in applyWithdrawal.
        model.showWithdrawalInfo(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawalInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<WithdrawalInfoBean> bean) throws Exception {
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
    public void RealnameIsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        // Status for the general flow arrives here; the bank flow gets the same
                        // bean through a different callback.
                        mView.onRealnameIsAuthSuccess(bean);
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
    public void RealnameIsAuthForBank() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same model call as RealnameIsAuth; only the callback below differs.
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        // A separate callback lets the view react to the status in its bank-card
                        // path without sharing handler code with the general check.
                        mView.onRealnameIsAuthForBankSuccess(bean);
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
