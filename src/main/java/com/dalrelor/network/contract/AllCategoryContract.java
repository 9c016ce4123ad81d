/*
 * Pairs a category tree fetch with a keyword goods search. The Model returns Flowables, and the
 * Presenter mirrors its two calls without returning anything. The View gets getAll results in
 * onSuccess and search results in onSearchSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AllCategoryBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;

import io.reactivex.Flowable;

public interface AllCategoryContract {

    interface Model {

        Flowable<BaseObjectBean<AllCategoryBean>> getAll();

        /**
         * page and cate_id are strings, so callers convert numbers themselves; for example, page
         * 2 of category 20 is sent as "2" and "20".
         */
        Flowable<BaseObjectBean<TabGoodsListBean>> searchGoodsList(String keyword, String page, String cate_id);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void onSuccess(BaseObjectBean<AllCategoryBean> response);
        void onSearchSuccess(BaseObjectBean<TabGoodsListBean> response);
    }

    interface Presenter {
        void    getAll();
        /**
         * Takes the same three strings as the Model search, in the same order.
         */
        void searchGoodsList(String keyword, String page, String cate_id);
    }

}
