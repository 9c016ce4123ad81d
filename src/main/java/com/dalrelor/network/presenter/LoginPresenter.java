/*
 * Runs the login and password-reset requests through a LoginModel and reports each reply to its
 * own view callback. Each method returns at once when no view is attached. Otherwise it shows
 * loading, subscribes through RxScheduler.Flo_io_main() and the view's bindAutoDispose(), and
 * hides loading after the success or error callback.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.LoginContract;
import com.dalrelor.network.model.LoginModel;

import io.reactivex.functions.Consumer;

/**
 * 登录presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Created in the constructor and shared by all three request methods.
     */
    private LoginContract.Model model;

    public LoginPresenter(Context context) {
        model = new LoginModel(context);
    }

    @Override
    public void Login(String mobile, String password) {
        // The guard means a call made before a view attaches, or after it detaches, sends nothing.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Unlike the other calls here, the reply is a bare LoginBean rather than one wrapped in
        // BaseObjectBean. mobile and password are forwarded as given.
        model.Login(mobile, password).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        mView.onLoginSuccess(bean);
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
    public void forgetSendSmsCode(String mobile) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only the mobile number is sent; the PhoneCodeBean reply goes to onGetCodeSuccess.
        model.forgetSendSmsCode(mobile).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> bean) throws Exception {
                        mView.onGetCodeSuccess(bean);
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
    public void forgetReset(String mobile, String password, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All four strings are forwarded in this order. The presenter does not read the
        // PhoneCodeBean from forgetSendSmsCode, so any code or sign value must be supplied by the
        // caller.
        model.forgetReset(mobile, password, code, sign).compose(RxScheduler.Flo_io_main())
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
                        // Login, code and reset failures all share this one onError path.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
