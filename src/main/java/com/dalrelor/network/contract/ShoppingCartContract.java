/*
 * Splits cart handling into one typed read and three changes. getCartList's CartListBean wrapper
 * goes to View.onSuccess, while the untyped results of CartsetNum, cartDelete and cartClear match
 * View.onChangeSuccess. Each Presenter method has the same name and parameters as its Model
 * counterpart.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CartListBean;

import io.reactivex.Flowable;

public interface ShoppingCartContract {

    interface Model {
        Flowable<BaseObjectBean<CartListBean>> getCartList();

        Flowable<BaseObjectBean> CartsetNum(String type, String id);

        /**
         * ids is a single String even though the name is plural.
         */
        Flowable<BaseObjectBean> cartDelete(String ids);

        Flowable<BaseObjectBean> cartClear();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<CartListBean> bean);

        void onChangeSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getCartList();

        void CartsetNum(String type, String id);

        void cartDelete(String ids);

        void cartClear();
    }
}
