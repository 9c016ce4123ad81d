/*
 * Defines one call that sends a type and an account. Model returns a Flowable of a raw
 * BaseObjectBean, Presenter returns void, and View receives onSuccess or onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface AddAlipayContract {

    interface Model {
        Flowable<BaseObjectBean> handleAlipay(String type, String account);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean bean);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void handleAlipay(String type, String account);
    }
}
