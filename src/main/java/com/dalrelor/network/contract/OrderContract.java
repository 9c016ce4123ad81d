/*
 * Loads the order tabs and pages the order list for a given tab, each result going to its own View
 * callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderTabsBean;

import io.reactivex.Flowable;

public interface OrderContract {

    interface Model {
        /**
         * Takes no arguments and returns a whole OrderTabsBean, not an array of its entries.
         */
        Flowable<BaseObjectBean<OrderTabsBean>> orderTabs();

        Flowable<BaseObjectBean<OrderListBean>> orderList(String tab, String page);
    }

    interface View extends BaseView {
        void onTabsSuccess(BaseObjectBean<OrderTabsBean> bean);

        void onSuccess(BaseObjectBean<OrderListBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderTabs();

        void orderList(String tab, String page);
    }
}
