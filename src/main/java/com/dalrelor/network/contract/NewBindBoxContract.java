/*
 * All three calls are keyed by the same period_id: one returns the period's details, one pages its
 * ronda list, and one returns the users as an array; each has its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupUsersBean;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.dalrelor.network.bean.RondaListBean;

import io.reactivex.Flowable;

/**
 * 拼团期数详情：详情、轮次与参与用户
 */
public interface NewBindBoxContract {

    interface Model {
        Flowable<BaseObjectBean<PeriodInnerBean>> PeriodGetInner(String period_id);

        /**
         * The only paged call here; page is a string like period_id.
         */
        Flowable<BaseObjectBean<RondaListBean>> periodRondaList(String period_id, String page);

        /**
         * Wrapped in BaseArrayBean rather than BaseObjectBean, so the payload is a list of
         * GroupUsersBean items.
         */
        Flowable<BaseArrayBean<GroupUsersBean>> getGroupUsers(String period_id);
    }

    interface View extends BaseView {
        void onPeriodInnerSuccess(BaseObjectBean<PeriodInnerBean> bean);

        void onRondaListSuccess(BaseObjectBean<RondaListBean> bean);

        void onGroupUsersSuccess(BaseArrayBean<GroupUsersBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void PeriodGetInner(String period_id);

        void periodRondaList(String period_id, String page);

        void getGroupUsers(String period_id);
    }
}
