/*
 * Declares one no-argument mall query whose result is a list-shaped BaseArrayBean, unlike the
 * object-wrapped results elsewhere. That is exactly the type View.onSuccess accepts, and failures
 * go to onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.ShoppingMallBean;

import io.reactivex.Flowable;

public interface ShoppingMallContract {

    interface Model {
        Flowable<BaseArrayBean<ShoppingMallBean>> ShoppingMall();
    }

    interface View extends BaseView {
        void onSuccess(BaseArrayBean<ShoppingMallBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void ShoppingMall();
    }
}
