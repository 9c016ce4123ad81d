/*
 * Binds a mobile number in two calls. sendBindSmsCode takes the number and its PhoneCodeBean reply
 * reaches View.onGetCodeSuccess. bindMobile sends the number again with a code and a sign string,
 * and its untyped reply reaches View.onSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdateTelContract {

    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(String mobile);
        Flowable<BaseObjectBean> bindMobile(String mobile, String code, String sign);
    }

    interface View extends BaseView {
        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> response);
        void onSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void sendBindSmsCode(String mobile);
        void bindMobile(String mobile, String code, String sign);
    }
}
