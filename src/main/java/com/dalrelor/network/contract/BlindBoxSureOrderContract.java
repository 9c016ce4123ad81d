/*
 * Backs an order confirmation screen: it loads the user's addresses, fetches a confirmation
 * summary for a period and box, and places the order with a pay type and consignee details.
 * OrderConfirm and placenAOrder take the same period_id, box_id and oid, so the values used to
 * confirm can be passed on when placing.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;

import io.reactivex.Flowable;

public interface BlindBoxSureOrderContract {

    interface Model {
        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);
        /**
         * Sends the consignee name, phone and address as plain strings alongside the pay type, and
         * answers with a PayBean wrapped in BaseObjectBean.
         */
        Flowable<BaseObjectBean<PayBean>> placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid);
        Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String period_id, String box_id, String oid);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<AddressManagerBean> response);
        void onPaySuccess(BaseObjectBean<PayBean> response);
        void onOrderConfirmSuccess(BaseObjectBean<OrderConfirmBean> response);
        void onBatchPaySuccess(BaseObjectBean<PayBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void addressList(String page);
        void placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid);
        void OrderConfirm(String period_id, String box_id, String oid);
    }
}
