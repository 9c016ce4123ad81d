/*
 * Loads the user's deposit card list and checks real-name authentication, with the same shape as
 * AlipayListContract but a SavingDeCardBean payload.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.SavingDeCardBean;

import io.reactivex.Flowable;

public interface SavingDeCardContract {

    interface Model {
        Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList();
        /**
         * Declared with the same name and type as in AlipayListContract, so both screens get a
         * RealnameIsAuthBean through onRealnameSuccess.
         */
        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<SavingDeCardBean> response);
        void onRealnameSuccess(BaseObjectBean<RealnameIsAuthBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void myDepositCardList();
        void RealnameIsAuth();
    }
}
