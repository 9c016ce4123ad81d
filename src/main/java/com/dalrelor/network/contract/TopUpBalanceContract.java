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
         * amount is a String, so any number formatting is left to the caller.
         */
        Flowable<BaseObjectBean<PayBean>> RechargePay(String amount, String payment);

        Flowable<BaseObjectBean<PayBean>> confirm_pay(String orderid, String pwd);


        /**
         * Takes no arguments and returns a BaseArrayBean list, which goes to onSuccess rather than
         * a pay callback.
         */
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

        void RechargePay(String amount, String payment);

        void confirm_pay(String orderid, String pwd);


        void paytypes();

    }
}
