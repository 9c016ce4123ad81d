/*
 * Pairs a Model method that takes seven card fields as text with a void Presenter method of the
 * same parameters. The result type is a raw BaseObjectBean. View declares onSuccess and onError
 * for the outcome, along with showLoading and hideLoading.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

/**
 * 绑定信用卡
 */
public interface AddCreditCardContract {

    interface Model {
        Flowable<BaseObjectBean> addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday);
    }
}
