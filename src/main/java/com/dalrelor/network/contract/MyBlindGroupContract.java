/*
 * Loads a tab list and pages of MmporderList for a given tab, each result going to its own View
 * callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderListBean;
import com.dalrelor.network.bean.OrderTabsBean;

import io.reactivex.Flowable;

/**
 * 我的拼团订单：按状态分页
 */
public interface MyBlindGroupContract {

    interface Model {
        /**
         * Returns the tabs as a BaseArrayBean of OrderTabsBean.TabsListBean, whereas OrderContract
         * wraps a whole OrderTabsBean in BaseObjectBean.
         */
        Flowable<BaseArrayBean<OrderTabsBean.TabsListBean>> MmporderTabs();

        Flowable<BaseObjectBean<MmporderListBean>> MmporderList(String tab, String page);
    }

    interface View extends BaseView {
        void onTabsSuccess(BaseArrayBean<OrderTabsBean.TabsListBean> bean);

        void onSuccess(BaseObjectBean<MmporderListBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void MmporderTabs();

        void MmporderList(String tab, String page);
    }
}
