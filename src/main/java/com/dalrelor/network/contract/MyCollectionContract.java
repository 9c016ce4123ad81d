/*
 * Manages two collections, goods and stores, each with a paged list call and a delete call. Both
 * deletes report through the single onDelSuccess callback, so the View cannot tell from the
 * callback alone which kind was removed.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CollectStoreListBean;
import com.dalrelor.network.bean.GoodCollectionBean;

import io.reactivex.Flowable;

public interface MyCollectionContract {

    interface Model {
        Flowable<BaseObjectBean<GoodCollectionBean>> getGoodsList(String page);

        Flowable<BaseObjectBean<CollectStoreListBean>> collectStoreList(String page);

        /**
         * gids is one string, so several goods ids are passed as a single value; collectDelStore
         * does the same with store_ids.
         */
        Flowable<BaseObjectBean> delGoods(String gids);

        Flowable<BaseObjectBean> collectDelStore(String store_ids);
    }

    interface View extends BaseView {
        void onGoodsSuccess(BaseObjectBean<GoodCollectionBean> bean);

        void onStoreSuccess(BaseObjectBean<CollectStoreListBean> bean);

        void onDelSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getGoodsList(String page);

        void collectStoreList(String page);

        void delGoods(String gids);

        void collectDelStore(String store_ids);
    }
}
