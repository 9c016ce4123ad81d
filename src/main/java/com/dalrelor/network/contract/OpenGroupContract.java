/*
 * Serves a group screen for one period: it lists the period's groups, loads one group's details,
 * loads the box goods, and runs unpacking. getBoxGoods and unpacking share BoxGoodsBean, but the
 * first wraps a single object and the second an array.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;

import io.reactivex.Flowable;

public interface OpenGroupContract {

    interface Model {
        Flowable<BaseObjectBean<GroupListBean>> getGroupList(String period_id);
        /**
         * Needs both the period_id and the group id, unlike the other three calls, which take
         * period_id alone.
         */
        Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(String period_id, String id);
        Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(String period_id);
        Flowable<BaseArrayBean<BoxGoodsBean>> unpacking(String period_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<GroupListBean> response);
        void onInnerSuccess(BaseObjectBean<GrouponInnerBean> response);
        void onBoxGoodSuccess(BaseObjectBean<BoxGoodsBean> response);
        void onUnpackingSuccess(BaseArrayBean<BoxGoodsBean> response);
        void onSecondSuccess(BaseObjectBean<GroupListBean> response);
        void onActivateCouponSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getGroupList(String period_id);
        void grouponInner(String period_id, String id);
        void getBoxGoods(String period_id);
        void unpacking(String period_id);
    }
}
