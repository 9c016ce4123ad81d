/*
 * Gathers eight API calls behind one model. They list prize goods by page and type, load send data
 * and SKU lists for a sku_id, and fetch a paged address list. They also set up goods with a
 * quantity and price, submit a send order to an address, request delivery, and load a box's
 * classified goods. Every method fetches the service through RetrofitManager with the stored
 * Context and returns its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SkuListBean;
import com.dalrelor.network.contract.InStockContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class InStockModel implements InStockContract.Model {

    private Context mContext;

    public InStockModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PrizegoodsListBean>> prizegoodsGetList(String page, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).prizegoodsGetList(page, type);
    }

    @Override
    public Flowable<BaseObjectBean<SendDataBean>> getSendData(String sku_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getSendData(sku_id);
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).addressList(page);
    }

    @Override
    public Flowable<BaseObjectBean> setUpGoods(String sku_id, String num, String price) {
        // num and price are Strings, so no numeric parsing or range check is done at this layer.
        return RetrofitManager.getInstance().getApiService(mContext).setUpGoods(sku_id, num, price);
    }

    @Override
    public Flowable<BaseObjectBean> submitSendOrder(String id, String num, String address_id) {
        // Takes an id, a quantity and an address_id as three positional Strings.
        return RetrofitManager.getInstance().getApiService(mContext).submitSendOrder(id, num, address_id);
    }

    @Override
    public Flowable<BaseObjectBean> deliveryTruck(String id, String num) {
        return RetrofitManager.getInstance().getApiService(mContext).deliveryTruck(id, num);
    }

    @Override
    public Flowable<BaseObjectBean> getBoxClassifyGoods(String id) {
        // Returns an untyped BaseObjectBean, so unlike the other list calls here it carries no
        // typed goods payload.
        return RetrofitManager.getInstance().getApiService(mContext).getBoxClassifyGoods(id);
    }

    @Override
    public Flowable<BaseObjectBean<SkuListBean>> getSkuList(String sku_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getSkuList(sku_id);
    }
}
