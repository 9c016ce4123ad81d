/*
 * Fetches tracking details for one shipment, identified by both an order id and an express id, and
 * reports them to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LogisticsBean;

import io.reactivex.Flowable;

public interface LogisticsInfoContract {

    interface Model {
        /**
         * Both ids are strings and both are required by the signature.
         */
        Flowable<BaseObjectBean<LogisticsBean>> getExpressInner(String order_id, String express_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LogisticsBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getExpressInner(String order_id, String express_id);
    }
}
