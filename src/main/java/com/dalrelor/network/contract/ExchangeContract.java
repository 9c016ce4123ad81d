/*
 * Supports an exchange screen with three calls. getExchangeInfo returns an ExchangeInfoBean for
 * onSuccess. translate and userExchange both return a TranslateBean, and the View has only
 * onTranslateSuccess for that type.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ExchangeInfoBean;
import com.dalrelor.network.bean.TranslateBean;

import io.reactivex.Flowable;

public interface ExchangeContract {

    interface Model {

        Flowable<BaseObjectBean<ExchangeInfoBean>> getExchangeInfo();

        /**
         * Amounts go as strings, for example "100", so formatting and validation must happen
         * before the call.
         */
        Flowable<BaseObjectBean<TranslateBean>> translate(String money);
        Flowable<BaseObjectBean<TranslateBean>> userExchange(String amount);

    }

    interface View extends BaseView {

        void   onSuccess(BaseObjectBean<ExchangeInfoBean> response);
        void onTranslateSuccess(BaseObjectBean<TranslateBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void translate(String money);
        void   userExchange(String amount);
        void getExchangeInfo();

    }

}
