package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SkuListBean;

import io.reactivex.Flowable;

/**
 * 宝盒库存: the stock list, shipping to an address, consigning and putting on shelves.
 */
public interface InStockContract {

    interface Model {
        Flowable<BaseObjectBean<PrizegoodsListBean>> prizegoodsGetList(String page, String type);

        Flowable<BaseObjectBean<SendDataBean>> getSendData(String sku_id);

        Flowable<BaseObjectBean> submitSendOrder(String id, String num, String address_id);

        Flowable<BaseObjectBean> getBoxClassifyGoods(String id);

        Flowable<BaseObjectBean<SkuListBean>> getSkuList(String sku_id);

        Flowable<BaseObjectBean> setUpGoods(String sku_id, String num, String price);

        Flowable<BaseObjectBean> deliveryTruck(String id, String num);

        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<PrizegoodsListBean> bean);

        void onSendSuccess(BaseObjectBean<SendDataBean> bean);

        void onSubmitSuccess(BaseObjectBean bean);

        void onBoxClassifyGoodsSuccess(BaseObjectBean bean);

        void onSkuListSuccess(BaseObjectBean<SkuListBean> bean);

        void onSetUpSuccess(BaseObjectBean bean);

        void onDeliverySuccess(BaseObjectBean bean);

        void onAddressSuccess(BaseObjectBean<AddressManagerBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void prizegoodsGetList(String page, String type);

        void getSendData(String sku_id);

        void submitSendOrder(String id, String num, String address_id);

        void getBoxClassifyGoods(String id);

        void getSkuList(String sku_id);

        void setUpGoods(String sku_id, String num, String price);

        void deliveryTruck(String id, String num);

        void addressList(String page);
    }
}
