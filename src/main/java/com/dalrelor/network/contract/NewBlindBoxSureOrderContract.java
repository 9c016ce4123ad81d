/*
 * Declares the order-confirmation flow for a period purchase: the Model returns RxJava Flowable
 * responses, the Presenter has void methods of the same names and arguments, and the View receives
 * results through callbacks typed by bean. getPeriodConfirm yields PeriodConfirmBean for
 * onSuccess, and RealnameIsAuth yields RealnameIsAuthBean for onRealnameIsAuthSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;

import io.reactivex.Flowable;

public interface NewBlindBoxSureOrderContract {

    interface Model {
        Flowable<BaseObjectBean<PeriodConfirmBean>> getPeriodConfirm(String periodId, String number);


        /**
         * createPeriodOrder and confirm_pay both return PayBean, the type taken by onPaySuccess
         * and onSmsPaySuccess. confirm_pay takes an sno plus an SMS code rather than the period
         * id.
         */
        Flowable<BaseObjectBean<PayBean>> createPeriodOrder(String periodid, String num, String type);

        Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode);

        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();


    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<PeriodConfirmBean> bean);

        void onError(Throwable e);

        void onPaySuccess(BaseObjectBean<PayBean> bean);
        void onSmsPaySuccess(BaseObjectBean<PayBean> bean);

        void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void getPeriodConfirm(String periodId, String number);

        void createPeriodOrder(String periodid, String num, String type);

        void confirm_pay(String sno, String smscode);

        void RealnameIsAuth();

    }
}
