/*
 * Drives the phone-binding screen. Each public method returns early unless a view is attached,
 * shows loading, and asks the UpdateTelContract.Model for a request. It subscribes through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose, then hands back the single result or
 * error and hides loading. The code does not require the SMS-code request to come before binding;
 * the view chooses the order and supplies mobile, code and sign.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.contract.UpdateTelContract;
import com.dalrelor.network.model.UpdateTelModel;

import io.reactivex.functions.Consumer;

public class UpdateTelPresenter extends BasePresenter<UpdateTelContract.View> implements UpdateTelContract.Presenter {

    /**
     * Created once in the constructor and used by both requests. Apart from the attached view, it
     * is the only state the presenter keeps.
     */
    private UpdateTelContract.Model model;

    public UpdateTelPresenter(Context context) {
        model = new UpdateTelModel(context);
    }

    @Override
    public void sendBindSmsCode(String mobile) {
        // With no view attached, nothing is requested, so no loading indicator or callback can
        // follow.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.sendBindSmsCode(mobile).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PhoneCodeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PhoneCodeBean> bean) throws Exception {
                        // The view gets the bean before hideLoading runs, so the loading indicator
                        // is still up while onGetCodeSuccess works.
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
    public void bindMobile(String mobile, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // mobile, code and sign go to the model exactly as given; this presenter checks none of
        // them.
        model.bindMobile(mobile, code, sign).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The bean is forwarded without looking at its code, so the view decides
                        // whether the bind succeeded.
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
