/*
 * Groups three wallet calls, each with its own success callback on View: the account bean, the
 * name looked up for a mobile number, and the transfer result. All three share one onError, so
 * that callback alone does not tell which call failed.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface TMoneyToFriendsContract {

    interface Model {
        Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();
        Flowable<BaseObjectBean<UserNameBean>> getUserName(String mobile);
        /**
         * The amount is a String here, so no numeric parsing or range check takes place at this
         * layer.
         */
        Flowable<BaseObjectBean<TransSuccessBean>> userTransferCredit(String mobile, String amount, String remarks);
    }

    interface View extends BaseView {
        void onAccountSuccess(BaseObjectBean<MyWalletBean> bean);

        void onUserNameSuccess(BaseObjectBean<UserNameBean> bean);

        void onSuccess(BaseObjectBean<TransSuccessBean> bean);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void walletGetAccount();

        void getUserName(String mobile);

        void userTransferCredit(String mobile, String amount, String remarks);
    }
}
