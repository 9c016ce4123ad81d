/*
 * Signs up a user in two steps: request an SMS code for a mobile number, then register with a
 * referee, that mobile, a password, the code and a sign value.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface RigsterContract {

    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(String mobile);
        /**
         * Unlike forgetReset in LoginContract, this also carries a referee, placed first.
         */
        Flowable<BaseObjectBean> signupRegister(String referee, String mobile, String password, String code, String sign);
    }

    interface View extends BaseView {
        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> response);
        void onSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void signupSendSmsCode(String mobile);
        void signupRegister(String referee, String mobile, String password, String code, String sign);
    }
}
