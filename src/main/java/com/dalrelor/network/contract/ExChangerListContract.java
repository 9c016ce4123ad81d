/*
 * Pages through an exchange list with a single call, translateList, whose page number is a string
 * such as "1". Its result type, BillListBean, is the same one EveryDayContract uses.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;

import io.reactivex.Flowable;

public interface ExChangerListContract {

    interface Model {

        Flowable<BaseObjectBean<BillListBean>> translateList(String page);

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<BillListBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void translateList(String page);

    }

}
