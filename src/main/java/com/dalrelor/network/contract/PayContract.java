/*
 * Declares the payment screen's flow: the Model returns RxJava Flowable responses, the Presenter
 * has void methods of the same names and arguments, and the View receives results through typed
 * callbacks. getPayData loads PayDataBean for onSuccess. orderPay and confirm_pay both yield
 * PayBean, the type taken by onOrderPaySuccess and onSmsPaySuccess, and RealnameIsAuth yields
 * RealnameIsAuthBean for onRealnameIsAuthSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.KuaiPayBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;

import io.reactivex.Flowable;

/**
 * getPayData, orderPay and kuaiPay are keyed by ordersn, while confirm_pay takes the sno
 * instead.
 */
public interface PayContract {

    interface Model {
        Flowable<BaseObjectBean<PayDataBean>> getPayData(String ordersn);

        Flowable<BaseObjectBean<PayBean>> orderPay(String ordersn,String type);

        Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode);

        /**
         * Returns KuaiPayBean, not PayBean, so this result has its own callback, onKuaiPaySuccess.
         */
        Flowable<BaseObjectBean<KuaiPayBean>> kuaiPay(String ordersn,String type);

        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();


    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<PayDataBean> bean);

        /**
         * onError receives only the Throwable, so a handler cannot tell from it which of the five
         * Model requests failed.
         */
        void onError(Throwable e);

        void onOrderPaySuccess(BaseObjectBean<PayBean> bean);
        void onSmsPaySuccess(BaseObjectBean<PayBean> bean);

        void onKuaiPaySuccess(BaseObjectBean<KuaiPayBean> bean);

        void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void getPayData(String ordersn);

        void orderPay(String ordersn,String type);

        void confirm_pay(String sno, String smscode);

        void kuaiPay(String ordersn,String type);


        void RealnameIsAuth();

    }
}
