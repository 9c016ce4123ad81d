/*
 * Handles a login password change in two calls through a model built from the Context.
 * sendPwdSmsCode reports PhoneCodeBean data to onGetCodeSuccess, and updatePassword sends
 * password, code and sign and reports to onSuccess. Both check that the view is attached, show
 * loading, and subscribe through RxScheduler.Flo_io_main() and the view's bindAutoDispose(). They
 * hide loading after the view is called.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateLoginPwdContract;
import com.dalrelor.network.model.UpdateLoginPwdModel;

import io.reactivex.functions.Consumer;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdContract.View> implements UpdateLoginPwdContract.Presenter {

    private UpdateLoginPwdContract.Model model;

    public UpdateLoginPwdPresenter(Context context) {
        model = new UpdateLoginPwdModel(context);
    }

    @Override
    public void sendPwdSmsCode() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // sendPwdSmsCode takes no arguments, and this class keeps nothing from its result for
        // updatePassword, so the caller must supply code and sign itself.
        model.sendPwdSmsCode().compose(RxScheduler.Flo_io_main())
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
    public void updatePassword(String password, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // password, code and sign go to the model unchanged; nothing here hashes or validates
        // them.
        model.updatePassword(password, code, sign).compose(RxScheduler.Flo_io_main())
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
