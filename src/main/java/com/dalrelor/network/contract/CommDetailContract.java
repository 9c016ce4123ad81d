/*
 * Backs an item detail screen. Three lookups fetch a GoodsInnerBean by id for plain goods, signin
 * items or blind boxes. Three actions, addGoods, delGoods and cartAdd, return an untyped
 * BaseObjectBean. The Presenter repeats each Model call as a void method, and results come back
 * through View callbacks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsInnerBean;

import io.reactivex.Flowable;

public interface CommDetailContract {

    interface Model {

        Flowable<BaseObjectBean<GoodsInnerBean>> goodsGetInner(String id);

        Flowable<BaseObjectBean<GoodsInnerBean>> signinGetInner(String id);

        Flowable<BaseObjectBean<GoodsInnerBean>> blindboxInner(String id);

        Flowable<BaseObjectBean> addGoods(String id);

        Flowable<BaseObjectBean> delGoods(String id);

        /**
         * num is a string, for example "2". addGoods, by contrast, takes only an id.
         */
        Flowable<BaseObjectBean> cartAdd(String goodsId, String skuId, String num);

    }

    interface View extends BaseView {

        /**
         * The View has two callbacks for the lookups' shared GoodsInnerBean type, onSuccess and
         * onSigninInnerSuccess.
         */
        void onSuccess(BaseObjectBean<GoodsInnerBean> response);

        void onError(Throwable t);

        void onAddSuccess(BaseObjectBean response);

        void onAddGoodsSuccess(BaseObjectBean response);

        void onSigninInnerSuccess(BaseObjectBean<GoodsInnerBean> response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void goodsGetInner(String id);

        void signinGetInner(String id);

        void blindboxInner(String id);

        void addGoods(String id);

        void delGoods(String id);

        void cartAdd(String goodsId, String skuId, String num);
    }

}
