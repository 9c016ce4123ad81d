package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;

import io.reactivex.Flowable;

/**
 * 店铺订单列表: one tab of the orders in process.
 */
public interface ShopOrderFrgContract {

    interface Model {
        Flowable<BaseObjectBean<OrderOnGoingBean>> orderOnGoing(String tab, String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<OrderOnGoingBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderOnGoing(String tab, String page);
    }
}
