package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdatePayPwdContract {

    interface Model  {
        /**
         * Takes the pay password, an SMS code and its sign. sendPwdSmsCode takes no arguments,
         * so no phone number is passed from here.
         */
        Flowable<BaseObjectBean> updatePassword(String paypwd, String code,String sign);

        Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode();

    }


    interface View extends BaseView {

        void onSuccess(BaseObjectBean bean);

        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void updatePassword(String paypwd, String code,String sign);

        void sendPwdSmsCode();

    }

}
