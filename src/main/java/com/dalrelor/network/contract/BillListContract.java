/*
 * Fetches a page of bill entries filtered by type and genre; the View has one success callback and
 * one error callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;

import io.reactivex.Flowable;

public interface BillListContract {

    interface Model {
        /**
         * The page number travels as a string, placed between the two filters.
         */
        Flowable<BaseObjectBean<BillListBean>> billList(String type, String page, String genre);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<BillListBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void billList(String type, String page, String genre);
    }
}
