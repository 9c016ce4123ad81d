/*
 * Covers the confirm-order screen. orderConfirm fetches SureOrderBean data that reaches
 * View.onSuccess, and orderCreate's OrderCreateBean result reaches View.onCreateSuccess. The
 * Presenter methods mirror the Model signatures parameter for parameter.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderCreateBean;
import com.dalrelor.network.bean.SureOrderBean;

import io.reactivex.Flowable;

public interface SureOrderContract {

    interface Model {
        Flowable<BaseObjectBean<SureOrderBean>> orderConfirm(String from, String gid, String sku_id, String num, String cart_ids);

        /**
         * Takes the five item and cart strings of orderConfirm plus pay_type and address_id. Every
         * value, num included, travels as a String.
         */
        Flowable<BaseObjectBean<OrderCreateBean>> orderCreate(String from, String pay_type, String address_id, String gid, String sku_id, String num, String cart_ids);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<SureOrderBean> bean);

        void onCreateSuccess(BaseObjectBean<OrderCreateBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderConfirm(String from, String gid, String sku_id, String num, String cart_ids);

        void orderCreate(String from, String pay_type, String address_id, String gid, String sku_id, String num, String cart_ids);
    }
}
