/*
 * Combines a paged goodsList query with a deliveryTruck action that takes an item id and a
 * quantity, reporting each to its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsListBean;

import io.reactivex.Flowable;

/**
 * 宝盒已完成: the shipped goods and moving their stock into the delivery truck.
 */
public interface DeliverGoodsContract {

    interface Model {
        Flowable<BaseObjectBean<GoodsListBean>> goodsList(String page, String type);

        /**
         * The quantity num is a string like every other argument here, and the reply is an untyped
         * BaseObjectBean.
         */
        Flowable<BaseObjectBean> deliveryTruck(String id, String num);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<GoodsListBean> bean);

        void onDeliverySuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void goodsList(String page, String type);

        void deliveryTruck(String id, String num);
    }
}
