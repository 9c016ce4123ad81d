/*
 * Defines the three roles for paging ongoing store orders. Presenter.orderOnGoing mirrors the tab
 * and page strings of Model.orderOnGoing, and View.onSuccess receives the model's OrderOnGoingBean
 * payload.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;

import io.reactivex.Flowable;

public interface ShopOrderFrgContract {

    interface Model {
        Flowable<BaseObjectBean<OrderOnGoingBean>> orderOnGoing(String tab, String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<OrderOnGoingBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderOnGoing(String tab, String page);
    }
}
