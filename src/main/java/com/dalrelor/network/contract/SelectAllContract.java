/*
 * Searches goods by keyword within a category and returns one page of matches to the View.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;

import io.reactivex.Flowable;

public interface SelectAllContract {

    interface Model {
        /**
         * Argument order is keyword, page, then cate_id, all strings, so swapping them still
         * compiles.
         */
        Flowable<BaseObjectBean<TabGoodsListBean>> searchGoodsList(String keyword, String page, String cate_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<TabGoodsListBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void searchGoodsList(String keyword, String page, String cate_id);
    }
}
