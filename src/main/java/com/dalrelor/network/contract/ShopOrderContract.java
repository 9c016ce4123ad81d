/*
 * Declares the model, view and presenter roles for fetching store order history. The presenter's
 * storeHistory takes the same five strings as the model's method. The model's Flowable carries the
 * same type that View.onHistorySuccess accepts.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;

import io.reactivex.Flowable;

/**
 * 店铺订单: the history orders of a month.
 */
public interface ShopOrderContract {

    interface Model {
        /**
         * Year, month and day are separate strings next to tab and page, so no date parsing
         * happens at this layer.
         */
        Flowable<BaseObjectBean<OrderOnGoingBean>> storeHistory(String year, String month, String day, String tab, String page);
    }

    interface View extends BaseView {
        void onHistorySuccess(BaseObjectBean<OrderOnGoingBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void storeHistory(String year, String month, String day, String tab, String page);
    }
}
