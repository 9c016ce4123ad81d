/*
 * Loads the paged list of batch orders and hands the wrapped result, or the failure, to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BatchOrderListBean;

import io.reactivex.Flowable;

/**
 * 盲盒列表
 */
public interface BindBoxContract {

    interface Model {
        /**
         * Takes only a page number, passed as a string; no other filter is sent.
         */
        Flowable<BaseObjectBean<BatchOrderListBean>> batch_order_list(String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<BatchOrderListBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void batch_order_list(String page);
    }
}
