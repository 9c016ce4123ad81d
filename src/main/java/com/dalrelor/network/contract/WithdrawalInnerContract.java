/*
 * Declares a single detail lookup for one withdrawal record, addressed by an id and a type string.
 * Its WithdrawalInnerBean wrapper feeds View.onSuccess, while errors feed onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

public interface WithdrawalInnerContract {

    interface Model {
        Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(String id, String type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<WithdrawalInnerBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getWithdrawalInner(String id, String type);
    }
}
