/*
 * Covers password login and the forgotten-password flow: request an SMS code for a mobile number,
 * then reset the password with that code and a sign value.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface LoginContract {

    interface Model {
        /**
         * Emits a bare LoginBean rather than a BaseObjectBean, which is why onLoginSuccess takes
         * that type directly.
         */
        Flowable<LoginBean> Login(String mobile, String password);

        Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(String mobile);

        /**
         * Takes the mobile used for forgetSendSmsCode plus the new password, the code and a sign
         * value.
         */
        Flowable<BaseObjectBean> forgetReset(String mobile, String password, String code, String sign);
    }

    interface View extends BaseView {

        void onLoginSuccess(LoginBean bean);

        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean);

        void onResetSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void Login(String mobile, String password);

        void forgetSendSmsCode(String mobile);

        void forgetReset(String mobile, String password, String code, String sign);
    }
}
