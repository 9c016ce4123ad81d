/*
 * Pages the goods list by type, loads the SKU list of one goods id, and sends edited SKU data
 * back, each with its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.dalrelor.network.bean.GoodsListBean;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * 宝盒出售中: the goods on sale and the editing of their SKUs' stock and price.
 */
public interface OnSaleContract {

    interface Model {
        Flowable<BaseObjectBean<GoodsListBean>> goodsList(String page, String type);

        Flowable<BaseObjectBean<GoodSkuListBean>> goodsSkuList(String gid);

        /**
         * Takes an OkHttp RequestBody instead of strings, so the caller must build the encoded
         * body itself before the call; the reply is untyped.
         */
        Flowable<BaseObjectBean> editGoodsSku(RequestBody skuInfo);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<GoodsListBean> bean);

        void onSkuListSuccess(BaseObjectBean<GoodSkuListBean> bean);

        void onEditSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void goodsList(String page, String type);

        void goodsSkuList(String gid);

        void editGoodsSku(RequestBody skuInfo);
    }
}
