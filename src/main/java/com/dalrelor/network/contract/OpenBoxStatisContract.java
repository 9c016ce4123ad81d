/*
 * Loads one page of my_blindbox results and passes the wrapped MyBlindBoxBean or the error to the
 * View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyBlindBoxBean;

import io.reactivex.Flowable;

public interface OpenBoxStatisContract {

    interface Model {
        /**
         * The page number is the only argument and is sent as a string.
         */
        Flowable<BaseObjectBean<MyBlindBoxBean>> my_blindbox(String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<MyBlindBoxBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void my_blindbox(String page);
    }
}
