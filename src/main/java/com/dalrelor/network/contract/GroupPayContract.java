/*
 * Loads payment data for a group order by id and then pays an order with a chosen pay type, each
 * result going to its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;

import io.reactivex.Flowable;

public interface GroupPayContract {

    interface Model {
        Flowable<BaseObjectBean<PayDataBean>> getPayData(String id);
        /**
         * Keyed by order_id rather than the id used by getPayData, and answers with a wrapped
         * PayBean.
         */
        Flowable<BaseObjectBean<PayBean>> orderPay(String order_id, String pay_type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<PayDataBean> response);
        void onOrderPaySuccess(BaseObjectBean<PayBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getPayData(String id);
        void orderPay(String order_id, String pay_type);
    }
}
