/*
 * Pairs two wallet reads: the account bean goes to View.onSuccess, and an info bean selected by a
 * type string goes to View.onInfoSuccess. Presenter methods mirror the Model signatures one for
 * one, and both calls share onError and the loading hooks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;

import io.reactivex.Flowable;

public interface WalletAccountContract {

    interface Model {
        Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();

        Flowable<BaseObjectBean<InfoBean>> getInfo(String type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<MyWalletBean> response);
        void onInfoSuccess(BaseObjectBean<InfoBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void walletGetAccount();

        void getInfo(String type);
    }
}
