/*
 * Shows the refund details of one order and can cancel that refund application; both calls are
 * keyed by the same order_id.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderRefundInnerBean;

import io.reactivex.Flowable;

public interface RefundDetailContract {

    interface Model {
        Flowable<BaseObjectBean<OrderRefundInnerBean>> OrderrefundgetInner(String order_id);
        /**
         * Returns an untyped BaseObjectBean, reported through onCancelApplySuccess rather than
         * onSuccess.
         */
        Flowable<BaseObjectBean> cancelApply(String order_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<OrderRefundInnerBean> response);
        void onCancelApplySuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void OrderrefundgetInner(String order_id);
        void cancelApply(String order_id);
    }
}
