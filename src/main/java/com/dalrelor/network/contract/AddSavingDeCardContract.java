/*
 * Defines two calls. GetBankName takes a card number and yields a BackInfoBean, and
 * BindcardHandleBankCard sends six text fields and yields a raw BaseObjectBean. Model returns both
 * as Flowables, Presenter mirrors them with void methods, and View has onBankNameSuccess,
 * onBindSuccess, onError and the loading hooks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface AddSavingDeCardContract {

    interface Model {
        Flowable<BaseObjectBean<BackInfoBean>> GetBankName(String bankcard);

        Flowable<BaseObjectBean> BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile);
    }

    interface View extends BaseView {
        void onBankNameSuccess(BaseObjectBean<BackInfoBean> bean);

        void onBindSuccess(BaseObjectBean bean);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void GetBankName(String bankcard);

        void BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile);
    }
}
