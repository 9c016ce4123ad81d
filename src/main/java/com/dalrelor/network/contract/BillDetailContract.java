/*
 * Fetches one page of the settlement list filtered by type and date, and reports it or an error to
 * the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettleMentListBean;

import io.reactivex.Flowable;

/**
 * 账单明细: the settlement list of one state (settling or settled).
 */
public interface BillDetailContract {

    interface Model {
        /**
         * All three filters, including the page number, are passed as strings.
         */
        Flowable<BaseObjectBean<SettleMentListBean>> settlementList(String type, String date, String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<SettleMentListBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void settlementList(String type, String date, String page);
    }
}
