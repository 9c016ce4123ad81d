/*
 * Drives a detail screen for one mmp order. MmporderInner loads the order, getRondaList and
 * getRondaListDate page through its ronda records, and setOutPeriod acts on the same id. Presenter
 * methods mirror the Model ones as void calls. Each result type has its own View callback:
 * onSuccess, onRondaSuccess or onRondaDateSuccess, and onOutPeriodSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderInnerBean;
import com.dalrelor.network.bean.OutPeriodBean;
import com.dalrelor.network.bean.RondaListBean;

import io.reactivex.Flowable;

public interface GroupDetailContract {

    interface Model {

        Flowable<BaseObjectBean<MmporderInnerBean>> MmporderInner(String id);

        /**
         * The id and page are both strings, so page 2 of order 15 is sent as "15" and "2", in that
         * order.
         */
        Flowable<BaseObjectBean<RondaListBean>> getRondaList(String id,String page);

        /**
         * This is getRondaList plus a date filter. Its result goes to onRondaDateSuccess instead
         * of onRondaSuccess, so filtered and unfiltered pages stay separate.
         */
        Flowable<BaseObjectBean<RondaListBean>> getRondaListDate(String id, String page,String date);

        Flowable<BaseObjectBean<OutPeriodBean>> setOutPeriod(String id);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<MmporderInnerBean> response);

        void onError(Throwable t);

        void onRondaSuccess(BaseObjectBean<RondaListBean> response);
        void onRondaDateSuccess(BaseObjectBean<RondaListBean> response);


        void showLoading();

        void hideLoading();

        void onOutPeriodSuccess(BaseObjectBean<OutPeriodBean> response);
    }

    interface Presenter {

        void MmporderInner(String id);

        void getRondaList(String id,String page);


        void getRondaListDate(String id, String page,String date);

        void setOutPeriod(String id);

    }

}
