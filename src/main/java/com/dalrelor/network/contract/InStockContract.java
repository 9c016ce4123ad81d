/*
 * Backs a stock screen for prize goods: it pages the goods list by type, loads sending data and
 * the SKU list by sku_id, lists addresses, and runs write actions that set up goods, submit a send
 * order to an address, move stock to the delivery truck and fetch box classify goods. Each Model
 * method has a same-named Presenter method and a View callback of its own.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SkuListBean;

import io.reactivex.Flowable;

public interface InStockContract {

    interface Model {
        Flowable<BaseObjectBean<PrizegoodsListBean>> prizegoodsGetList(String page, String type);
        Flowable<BaseObjectBean<SendDataBean>> getSendData(String sku_id);
        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);
        /**
         * Quantity and price travel as strings together with the sku_id, and the reply is an
         * untyped BaseObjectBean.
         */
        Flowable<BaseObjectBean> setUpGoods(String sku_id, String num, String price);
        Flowable<BaseObjectBean> submitSendOrder(String id, String num, String address_id);
        /**
         * Same signature as deliveryTruck in DeliverGoodsContract, taking an item id and a
         * quantity.
         */
        Flowable<BaseObjectBean> deliveryTruck(String id, String num);
        Flowable<BaseObjectBean> getBoxClassifyGoods(String id);

        Flowable<BaseObjectBean<SkuListBean>> getSkuList(String sku_id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<PrizegoodsListBean> response);
        void onSendSuccess(BaseObjectBean<SendDataBean> response);
        void onAddressSuccess(BaseObjectBean<AddressManagerBean> response);
        void onSetUpSuccess(BaseObjectBean response);
        void onSubmitSuccess(BaseObjectBean response);
        void onDeliverySuccess(BaseObjectBean response);
        void onBoxClassifyGoodsSuccess(BaseObjectBean response);
        void onSkuListSuccess(BaseObjectBean<SkuListBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void prizegoodsGetList(String page, String type);
        void getSendData(String sku_id);
        void addressList(String page);
        void setUpGoods(String sku_id, String num, String price);
        void submitSendOrder(String id, String num, String address_id);
        void deliveryTruck(String id, String num);
        void getBoxClassifyGoods(String id);

        void getSkuList(String sku_id);
    }
}
