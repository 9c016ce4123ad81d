/*
 * Lists the express packages of one order and hands the wrapped list, or the failure, to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderExpressBean;

import io.reactivex.Flowable;

public interface MyPackageContract {

    interface Model {
        /**
         * Keyed only by order_id, with no page argument.
         */
        Flowable<BaseObjectBean<OrderExpressBean>> OrderexpressgetList(String order_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<OrderExpressBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void OrderexpressgetList(String order_id);
    }
}
