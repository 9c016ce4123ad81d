/*
 * Submits a real name and ID card number for authentication and reports the untyped result or the
 * error.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface RealNameInfoContract {

    interface Model {
        /**
         * Both values go out as plain strings in the order realname, idcard.
         */
        Flowable<BaseObjectBean> Realname_Auth(String realname, String idcard);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void Realname_Auth(String realname, String idcard);
    }
}
