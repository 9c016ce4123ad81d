/*
 * Handles the pay-password requests through a ModifyPayPwdModel: sending an SMS code, changing
 * with the old password, and resetting with a code. Each method does nothing without an attached
 * view. Otherwise it shows loading, subscribes through RxScheduler.Flo_io_main() and
 * bindAutoDispose(), and hides loading after the success or error callback. The presenter keeps no
 * code or sign between calls, so the caller passes them back in.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.ModifyPayPwdContract;
import com.dalrelor.network.model.ModifyPayPwdModel;

import io.reactivex.functions.Consumer;

public class ModifyPayPwdPresenter extends BasePresenter<ModifyPayPwdContract.View> implements ModifyPayPwdContract.Presenter {

    /**
     * Built in the constructor and shared by all three methods.
     */
    private ModifyPayPwdContract.Model model;

    public ModifyPayPwdPresenter(Context context) {
        model = new ModifyPayPwdModel(context);
    }

    @Override
    public void accountsendPwdSmsCode() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // No arguments are sent; the PhoneCodeBean reply goes to onSmsCodeSuccess.
        model.accountsendPwdSmsCode().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> bean) throws Exception {
                        mView.onSmsCodeSuccess(bean);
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
    public void upPayPwd(String oldPwd, String newPwd) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Old and new passwords are forwarded in that order, and success is reported through the
        // plain onSuccess callback.
        model.upPayPwd(oldPwd, newPwd).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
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
    public void resetPayPwd(String paypwd, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // paypwd, code and sign are forwarded unchanged, and the reply goes to onResetSuccess,
        // separate from upPayPwd's onSuccess.
        model.resetPayPwd(paypwd, code, sign).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onResetSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // All three requests report failures through this same onError.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
