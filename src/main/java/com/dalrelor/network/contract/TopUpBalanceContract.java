/*
 * Declares the balance top-up flow: the Presenter's void methods mirror the Model's Flowable
 * requests by name and arguments, and results come back through View callbacks. paytypes is the
 * only request wrapped in BaseArrayBean and pairs with onSuccess. RechargePay and confirm_pay both
 * return PayBean, the type taken by onPaySuccess and onSmsPaySuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayTypesBean;

import io.reactivex.Flowable;

public interface TopUpBalanceContract {

    interface Model {
        /**
         * money is a String, so any number formatting is left to the caller.
         */
        Flowable<BaseObjectBean<PayBean>> RechargePay(String pay_type, String money);

        Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode);


        Flowable<BaseArrayBean<PayTypesBean>> paytypes();
    }


    interface View extends BaseView {

        void onSuccess(BaseArrayBean<PayTypesBean> bean);

        void onPaySuccess(BaseObjectBean<PayBean> bean);
        void onSmsPaySuccess(BaseObjectBean<PayBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void RechargePay(String pay_type, String money);

        void confirm_pay(String sno, String smscode);


        void paytypes();

    }
}
