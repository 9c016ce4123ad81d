package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface ModifyPayPwdContract {

    interface Model {

        /**
         * This takes no arguments at all, not even a phone number.
         */
        Flowable<BaseObjectBean<PhoneCodeBean>> accountsendPwdSmsCode();

        /**
         * This call takes no SMS code. resetPayPwd is the variant that takes one.
         */
        Flowable<BaseObjectBean> upPayPwd(String newpwd1, String newpwd2);

        Flowable<BaseObjectBean> resetPayPwd(String code, String newpwd1, String newpwd2);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean response);


        void onError(Throwable t);

        void onSmsCodeSuccess(BaseObjectBean<PhoneCodeBean> response);

        void  onResetSuccess(BaseObjectBean response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void accountsendPwdSmsCode();

        void upPayPwd(String newpwd1, String newpwd2);

        void resetPayPwd(String code, String password, String mobile);
    }

}
