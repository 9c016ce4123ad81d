/*
 * Offers two paged store-list queries, one for all stores and one filtered by keyword, and both
 * return the same StoreListBean wrapper.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.StoreListBean;

import io.reactivex.Flowable;

public interface StoreListContract {

    interface Model {
        Flowable<BaseObjectBean<StoreListBean>> getAllStoreList(String page);

        Flowable<BaseObjectBean<StoreListBean>> searchStoreList(String keyword, String page);
    }

    interface View extends BaseView {
        /**
         * Both queries report here, so the callback alone does not tell the view which request
         * produced the page.
         */
        void onSuccess(BaseObjectBean<StoreListBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getAllStoreList(String page);

        void searchStoreList(String keyword, String page);
    }
}
