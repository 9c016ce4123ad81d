/*
 * Fetches a single WithdrawalInnerBean by a string id. The Presenter's inner mirrors the Model
 * call, and the View receives the record in onSuccess or the failure in onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

public interface ExDetailContract {

    interface Model {

        Flowable<BaseObjectBean<WithdrawalInnerBean>> inner(String id);

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<WithdrawalInnerBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void inner(String id);

    }

}
