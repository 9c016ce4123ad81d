package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;

import io.reactivex.Flowable;

/**
 * 店铺订单详情: one order and its completion.
 */
public interface ShopOrderStateContract {

    interface Model {
        Flowable<BaseObjectBean<ShopOrderInnerBean>> orderInner(String id);

        Flowable<BaseObjectBean> completeOrder(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<ShopOrderInnerBean> bean);

        void onCompleteSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void orderInner(String id);

        void completeOrder(String id);
    }
}
