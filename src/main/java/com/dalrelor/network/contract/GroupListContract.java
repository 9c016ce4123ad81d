/*
 * Loads one page of period records as a PeriodListBean. The Presenter's getPeriodList takes the
 * same page and type strings as the Model call. The View receives the page in onSuccess or the
 * failure in onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PeriodListBean;

import io.reactivex.Flowable;

public interface GroupListContract {

    interface Model {

        /**
         * page and type are strings; for example, the second page of type 20 is "2" and "20".
         */
        Flowable<BaseObjectBean<PeriodListBean>> getPeriodList(String page, String type);

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<PeriodListBean> response);

        void onError(Throwable t);


        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getPeriodList(String page, String type);
    }

}
