package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;

import io.reactivex.Flowable;

/**
 * 盲盒拼团：拼团列表、参团状态、开盒与盒内奖品
 */
public interface OpenGroupContract {

    interface Model {
        Flowable<BaseObjectBean<GroupListBean>> getGroupList(String period_id);

        Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(String period_id, String id);

        Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(String period_id);

        Flowable<BaseArrayBean<BoxGoodsBean>> unpacking(String period_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<GroupListBean> bean);

        void onInnerSuccess(BaseObjectBean<GrouponInnerBean> bean);

        void onBoxGoodSuccess(BaseObjectBean<BoxGoodsBean> bean);

        void onUnpackingSuccess(BaseArrayBean<BoxGoodsBean> bean);

        void onSecondSuccess(BaseObjectBean<GroupListBean> bean);

        void onActivateCouponSuccess(BaseObjectBean bean);

        void onError(Throwable e);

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
