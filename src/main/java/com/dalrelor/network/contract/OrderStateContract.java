/*
 * Loads one order's details by id and runs three actions on it: completing it, changing its
 * address to a given address_id, and cancelling it. Every action returns an untyped BaseObjectBean
 * and has its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderInnerBean;

import io.reactivex.Flowable;

public interface OrderStateContract {

    interface Model {
        Flowable<BaseObjectBean<OrderInnerBean>> orderInner(String id);
        Flowable<BaseObjectBean> completeOrder(String id);
        /**
         * id names the order and address_id the new address chosen for it.
         */
        Flowable<BaseObjectBean> editAddress(String id, String address_id);
        Flowable<BaseObjectBean> cancelOrder(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<OrderInnerBean> response);
        void onCompleteSuccess(BaseObjectBean response);
        void onEditSuccess(BaseObjectBean response);
        void onCancelSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderInner(String id);
        void completeOrder(String id);
        void editAddress(String id, String address_id);
        void cancelOrder(String id);
    }
}
