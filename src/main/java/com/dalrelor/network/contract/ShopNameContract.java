/*
 * Renames the store and reports the untyped result, or the failure, to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface ShopNameContract {

    interface Model {
        /**
         * The new name is the only argument.
         */
        Flowable<BaseObjectBean> editStoreName(String name);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void editStoreName(String name);
    }
}
