/*
 * Splits a password change into two calls. Requesting an SMS code returns a PhoneCodeBean that
 * reaches View.onGetCodeSuccess. Submitting the new password with a code and a sign string returns
 * an untyped reply that reaches View.onSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdateLoginPwdContract {

    interface Model {
        /**
         * Takes no mobile number, so the call itself names no target number.
         */
        Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode();
        Flowable<BaseObjectBean> updatePassword(String password, String code, String sign);
    }

    interface View extends BaseView {
        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> response);
        void onSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void sendPwdSmsCode();
        void updatePassword(String password, String code, String sign);
    }
}
