/*
 * Runs sign-up in two requests through a RigsterModel. signupSendSmsCode asks for a code for a
 * mobile number and delivers PhoneCodeBean to onGetCodeSuccess. signupRegister submits the account
 * details and delivers an untyped bean to onSuccess. Both report failures through onError and hide
 * loading afterwards.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.RigsterContract;
import com.dalrelor.network.model.RigsterModel;

import io.reactivex.functions.Consumer;

public class RigsterPresenter extends BasePresenter<RigsterContract.View> implements RigsterContract.Presenter {

    private RigsterContract.Model model;

    public RigsterPresenter(Context context) {
        model = new RigsterModel(context);
    }

    @Override
    public void signupSendSmsCode(String mobile) {
        if (!isViewAttached()) {
            // When no view is attached the request is skipped entirely, so no code is requested.
            return;
        }
        mView.showLoading();
        model.signupSendSmsCode(mobile).compose(RxScheduler.Flo_io_main())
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

    /**
     * The presenter does not require signupSendSmsCode to have run first, and it does not check
     * code against anything. All five strings go to the model unchanged, in the order referee,
     * mobile, password, code, sign.
     */
    @Override
    public void signupRegister(String referee, String mobile, String password, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.signupRegister(referee, mobile, password, code, sign).compose(RxScheduler.Flo_io_main())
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
}
