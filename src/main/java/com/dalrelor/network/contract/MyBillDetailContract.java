/*
 * Loads the details of one settlement record by id and passes the wrapped result or the error to
 * the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettlementInnerBean;

import io.reactivex.Flowable;

public interface MyBillDetailContract {

    interface Model {
        /**
         * Unlike BillDetailContract, which lists settlements, this returns a single
         * SettlementInnerBean.
         */
        Flowable<BaseObjectBean<SettlementInnerBean>> settlementgetInner(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<SettlementInnerBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void settlementgetInner(String id);
    }
}
