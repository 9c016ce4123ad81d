/*
 * Loads one page of daily profit entries as a BillListBean. The Presenter's dayProfitList mirrors
 * the Model call, and the View gets the page in onSuccess or the failure in onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Query;

public interface EveryDayContract {

    interface Model {

        Flowable<BaseObjectBean<BillListBean>> dayProfitList(@Query("page") String page);

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<BillListBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void dayProfitList(String page);

    }

}
