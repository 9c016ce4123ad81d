/*
 * Runs the payment screen's network requests through one PayModel built from the constructor's
 * Context. Each public method first checks that a view is attached, then shows loading and starts
 * one model request. The request's stream goes through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose, and each request sends its success to its own view callback. Failures from all
 * five requests go to the shared onError, and both paths end in hideLoading. Apart from the model
 * the class keeps no state of its own, and nothing here forces the requests to run in any order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.KuaiPayBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.PayContract;
import com.dalrelor.network.model.PayModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter{

    /**
     * Set once in the constructor and used by all five request methods; no shown code reassigns
     * it.
     */
    private PayContract.Model model;

    /**
     * The Context is passed on to PayModel only; the presenter does not keep it.
     */
    public PayPresenter(Context context){
        model=new PayModel(context);
    }


    /**
     * Fetches payment data for an id. This is the only method in the class that reports through
     * the generic onSuccess, so the view can tell this response apart from the order and SMS
     * results.
     */
    @Override
    public void getPayData(String id) {
        // When no view is attached the method returns before showLoading and before the model
        // call, so no request starts and no callback can arrive later from this call.
        if(!isViewAttached()){
            return;
        }
        // Shown before the request starts. Both consumers below clear it, so a delivered item and
        // an error each end in hideLoading.
        mView.showLoading();
        model.getPayData(id)
        .compose(RxScheduler.<BaseObjectBean<PayDataBean>>Flo_io_main())
        .as(mView.<BaseObjectBean<PayDataBean>>bindAutoDispose())
        .subscribe(new Consumer<BaseObjectBean<PayDataBean>>() {
        @Override
        public void accept(@NonNull BaseObjectBean<PayDataBean> payDataBeanBaseObjectBean) throws Exception {
        // The view callback runs before hideLoading, so the view handles the data while the
        // indicator is still showing.
        mView.onSuccess(payDataBeanBaseObjectBean);
        mView.hideLoading();
        }
        }, new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
        // Errors from every request in this class reach this single onError, so the callback alone
        // does not tell the view which call failed.
        mView.onError(throwable);
        mView.hideLoading();
        }
        });

    }

    /**
     * Follows the same flow as getPayData, typed as PayBean. confirm_pay returns the same PayBean
     * type but reports through onSmsPaySuccess, so the callback, not the type, separates the two
     * results.
     */
    @Override
    public void orderPay(String ordersn, String type) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // ordersn and type are forwarded unchanged. The result goes to onOrderPaySuccess, not
        // onSuccess.
        model.orderPay(ordersn,type)
                .compose(RxScheduler.<BaseObjectBean<PayBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onOrderPaySuccess(bean);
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
     * 查询实名认证状态
     */
    @Override
    public void RealnameIsAuth() {
        // No argument is sent from here. The RealnameIsAuthBean result goes to
        // onRealnameIsAuthSuccess, and a failure goes to the shared onError.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth()
                .compose(RxScheduler.<BaseObjectBean<RealnameIsAuthBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<RealnameIsAuthBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        mView.onRealnameIsAuthSuccess(bean);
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
     * 确认支付
     */
    @Override
    public void confirm_pay(String sno, String smscode) {
        // sno and smscode go to the model as given, and a success is reported through
        // onSmsPaySuccess. TopUpBalancePresenter makes the same call and uses the same callback
        // name.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.confirm_pay(sno,smscode)
                .compose(RxScheduler.<BaseObjectBean<PayBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onSmsPaySuccess(bean);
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
     * 快钱支付
     */
    @Override
    public void kuaiPay(String ordersn, String type) {
        if(!isViewAttached()){
            return;
        }
        // kuaiPay takes the same ordersn and type pair as orderPay. The two differ only in the
        // model method they call and the success callback the view receives.
        mView.showLoading();
        // kuaiPay has its own result type, KuaiPayBean, and its own callback, onKuaiPaySuccess.
        model.kuaiPay(ordersn,type)
                .compose(RxScheduler.<BaseObjectBean<KuaiPayBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<KuaiPayBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<KuaiPayBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<KuaiPayBean> bean) throws Exception {
                        mView.onKuaiPaySuccess(bean);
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

}
