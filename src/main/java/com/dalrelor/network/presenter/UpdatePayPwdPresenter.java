/*
 * Supports changing the payment password with two requests through one UpdatePayPwdModel. One
 * request asks the model to send an SMS code; the other submits the new password together with a
 * code and a sign. Both use the same attached-view guard, loading indicator and
 * RxScheduler.Flo_io_main/bindAutoDispose chain, reporting success to separate callbacks and
 * failures to onError. Nothing here requires sendPwdSmsCode to run before updatePassword.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdatePayPwdContract;
import com.dalrelor.network.model.UpdatePayPwdModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class UpdatePayPwdPresenter extends BasePresenter<UpdatePayPwdContract.View> implements UpdatePayPwdContract.Presenter {

    /**
     * Created once in the constructor from the Context and used by both methods.
     */
    private UpdatePayPwdContract.Model model;

    public UpdatePayPwdPresenter(Context context){
        model=new UpdatePayPwdModel(context);
    }


    /**
     * A success carries an untyped BaseObjectBean to the generic onSuccess, so the view gets no
     * typed payload back from a password change.
     */
    @Override
    public void updatePassword(String paypwd, String code, String sign) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The pay password, code and sign are forwarded unchanged. No check here that they
        // are non-empty.
        model.updatePassword(paypwd,code,sign)
        .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
        .as(mView.<BaseObjectBean>bindAutoDispose())
        .subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(@NonNull BaseObjectBean bean) throws Exception {
                mView.onSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    /**
     * Takes no arguments, so nothing here chooses where the SMS goes. The PhoneCodeBean reply is
     * delivered to onGetCodeSuccess.
     */
    @Override
    public void sendPwdSmsCode() {
        if(!isViewAttached()){
        return;
        }
        mView.showLoading();
        model.sendPwdSmsCode()
        .compose(RxScheduler.<BaseObjectBean<PhoneCodeBean>>Flo_io_main())
        .as(mView.<BaseObjectBean<PhoneCodeBean>>bindAutoDispose())
        .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
        @Override
        public void accept(@NonNull BaseObjectBean<PhoneCodeBean> bean) throws Exception {
        mView.onGetCodeSuccess(bean);
        mView.hideLoading();
        }
        }, new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
        // A failed code request and a failed password update both arrive at this same onError.
        mView.onError(throwable);
        mView.hideLoading();
        }
        });
    }
}
