package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;

import io.reactivex.Flowable;

/**
 * 盲盒确定订单：订单信息、下单支付、收货地址
 */
public interface BlindBoxSureOrderContract {

    interface Model {
        Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String period_id, String box_id, String oid);

        Flowable<BaseObjectBean<PayBean>> placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid);

        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);
    }

    interface View extends BaseView {
        void onOrderConfirmSuccess(BaseObjectBean<OrderConfirmBean> bean);

        void onPaySuccess(BaseObjectBean<PayBean> bean);

        void onSuccess(BaseObjectBean<AddressManagerBean> bean);

        void onBatchPaySuccess(BaseObjectBean<PayBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void OrderConfirm(String period_id, String box_id, String oid);

        void placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid);

        void addressList(String page);
    }
}
