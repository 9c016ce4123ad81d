/*
 * Declares the withdrawal flow: the Model returns RxJava Flowable responses, and the View receives
 * results through typed callbacks. showWithdrawalInfo yields WithdrawalInfoBean for onSuccess,
 * applyWithdrawal yields ApplyWithdrawalBean for onApplySuccess, and RealnameIsAuth yields
 * RealnameIsAuthBean. The Presenter mirrors all three Model methods and adds
 * RealnameIsAuthForBank.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;

import io.reactivex.Flowable;

public interface WthdrawalContract {

    interface Model {

        /**
         * amount is a String like the other arguments, so any parsing or formatting of the sum is
         * left to the caller.
         */
        Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(String type, String amount, String mode);

        Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(String type);

        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();


    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<WithdrawalInfoBean> bean);

        void onApplySuccess(BaseObjectBean<ApplyWithdrawalBean> bean);

        void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean);
        void onRealnameIsAuthForBankSuccess(BaseObjectBean<RealnameIsAuthBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void applyWithdrawal(String type, String amount, String mode);

        void showWithdrawalInfo(String type);

        void RealnameIsAuth();
        /**
         * No Model method has this name. It pairs with onRealnameIsAuthForBankSuccess, which
         * carries the same RealnameIsAuthBean as onRealnameIsAuthSuccess.
         */
        void RealnameIsAuthForBank();

    }

}
