/*
 * Saves a new user name and reports the untyped result, or the failure, to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface PersonInfoContract {

    interface Model {
        /**
         * The only argument is the name; the reply carries no typed payload.
         */
        Flowable<BaseObjectBean> saveName(String name);
    }

    interface View extends BaseView {
        void onUserSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void saveName(String name);
    }
}
