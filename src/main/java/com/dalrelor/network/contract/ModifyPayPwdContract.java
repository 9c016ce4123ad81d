/*
 * Offers two ways to change the payment password. upPayPwd takes the old and new passwords.
 * resetPayPwd takes a new password, a code and a sign value. accountsendPwdSmsCode returns a
 * PhoneCodeBean to onSmsCodeSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface ModifyPayPwdContract {

    interface Model {

        Flowable<BaseObjectBean<PhoneCodeBean>> accountsendPwdSmsCode();

        Flowable<BaseObjectBean> upPayPwd(String oldPwd, String newPwd);

        Flowable<BaseObjectBean> resetPayPwd(String paypwd, String code, String sign);
    }

    interface View extends BaseView {

        /**
         * onSuccess and onResetSuccess both take an untyped BaseObjectBean, matching the two
         * password calls, which return no typed payload.
         */
        void onSuccess(BaseObjectBean response);


        void onError(Throwable t);

        void onSmsCodeSuccess(BaseObjectBean<PhoneCodeBean> response);

        void  onResetSuccess(BaseObjectBean response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void accountsendPwdSmsCode();

        void upPayPwd(String oldPwd, String newPwd);

        void resetPayPwd(String paypwd, String code, String sign);
    }

}
