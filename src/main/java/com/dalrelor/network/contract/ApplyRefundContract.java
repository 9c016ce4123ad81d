/*
 * Loads the data for a refund application on one order and then submits the application; both
 * steps are keyed by order_id, and the View has a separate success callback for each.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.ApplyDataBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface ApplyRefundContract {

    interface Model {
        Flowable<BaseObjectBean<ApplyDataBean>> getApplyData(String order_id);

        /**
         * Returns a raw BaseObjectBean with no payload type, so no typed data comes back with the
         * result.
         */
        Flowable<BaseObjectBean> submitApply(String order_id, String reason, String content, String images);
    }

    interface View extends BaseView {
        void onApplyDataSuccess(BaseObjectBean<ApplyDataBean> bean);

        void onSubmitSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getApplyData(String order_id);

        void submitApply(String order_id, String reason, String content, String images);
    }
}
