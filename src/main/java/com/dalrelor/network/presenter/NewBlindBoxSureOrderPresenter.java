/*
 * Backs the order-confirmation screen: each method sends one request through
 * NewBlindBoxSureOrderModel and forwards the reply to a dedicated view callback. The four calls
 * share one pattern: skip when no view is attached and show loading. Each then subscribes after
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose, delivers the bean or the Throwable,
 * and hides loading. createPeriodOrder and confirm_pay both yield a PayBean but report to
 * onPaySuccess and onSmsPaySuccess respectively. No state passes between calls here, so values the
 * later calls need, such as sno, must come from the caller.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.NewBlindBoxSureOrderContract;
import com.dalrelor.network.model.NewBlindBoxSureOrderModel;

import io.reactivex.functions.Consumer;

/**
 * 确认订单界面
 */
public class NewBlindBoxSureOrderPresenter extends BasePresenter<NewBlindBoxSureOrderContract.View> implements NewBlindBoxSureOrderContract.Presenter{
    /**
     * Created in the constructor and reused by all four requests.
     */
    private NewBlindBoxSureOrderContract.Model model;

    public NewBlindBoxSureOrderPresenter(Context context) {
        model = new NewBlindBoxSureOrderModel(context);
    }

    @Override
    public void getPeriodConfirm(String periodId, String number) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // periodId and number are sent as given. onSuccess is called whatever code the returned
        // bean carries, so the view must check it.
        model.getPeriodConfirm(periodId,number).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PeriodConfirmBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PeriodConfirmBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from every request here end in the same onError followed by
                        // hideLoading.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * periodId, num and type are forwarded in that order; the PayBean reply goes to onPaySuccess
     * whatever code it carries.
     */
    @Override
    public void createPeriodOrder(String periodId, String num, String type) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request and cleared in either callback; if the stream
        // completes with no item, neither callback runs and the indicator stays shown.
        mView.showLoading();
        model.createPeriodOrder(periodId,num,type).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onPaySuccess(bean);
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
     * sno and smscode are passed unchanged; the result goes to onSmsPaySuccess, which lets the
     * view tell it apart from the order-creation reply of the same PayBean type.
     */
    @Override
    public void confirm_pay(String sno, String smscode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.confirm_pay(sno,smscode).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onSmsPaySuccess(bean);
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
     * Takes no arguments; the RealnameIsAuthBean reply goes to onRealnameIsAuthSuccess, and
     * failures go to the shared onError.
     */
    @Override
    public void RealnameIsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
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
}
