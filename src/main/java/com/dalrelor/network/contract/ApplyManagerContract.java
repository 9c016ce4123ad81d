package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.ApplyManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface ApplyManagerContract {

    interface Model {

        /**
         * page and type are strings, so numbers must be formatted before the call, for example
         * "3" and "10".
         */
        Flowable<BaseObjectBean<ApplyManagerBean>> applyList(String page, String type);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onSuccess(BaseObjectBean<ApplyManagerBean> response);
    }

    interface Presenter {
        void applyList(String page, String type);
    }

}
