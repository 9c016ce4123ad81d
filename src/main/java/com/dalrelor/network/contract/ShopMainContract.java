/*
 * Loads home data by id and searches one store's goods by keyword with paging, delivering the two
 * results through onSuccess and onGoodsList.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeDataBean;
import com.dalrelor.network.bean.StoreGoodsBean;

import io.reactivex.Flowable;

public interface ShopMainContract {

    interface Model {
        Flowable<BaseObjectBean<HomeDataBean>> getHomeData(String id);
        /**
         * Takes store_id, keyword and page in that order, all as strings.
         */
        Flowable<BaseObjectBean<StoreGoodsBean>> storeGetGoodsList(String store_id, String keyword, String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<HomeDataBean> response);
        void onGoodsList(BaseObjectBean<StoreGoodsBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getHomeData(String id);
        void storeGetGoodsList(String store_id, String keyword, String page);
    }
}
