/*
 * Pairs a detail lookup with a completion action for one store order, and both take the same id
 * string.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;

import io.reactivex.Flowable;

public interface ShopOrderStateContract {

    interface Model {
        Flowable<BaseObjectBean<ShopOrderInnerBean>> orderInner(String id);
        /**
         * Returns a raw BaseObjectBean with no payload type, which is the type
         * View.onCompleteSuccess takes. Both requests report failures through the single onError.
         */
        Flowable<BaseObjectBean> completeOrder(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<ShopOrderInnerBean> response);
        void onCompleteSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderInner(String id);
        void completeOrder(String id);
    }
}
