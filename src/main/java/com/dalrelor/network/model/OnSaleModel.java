/*
 * Lists goods by page and type, reads the SKU list of one gid, and submits SKU edits. Every method
 * forwards to the same-named RetrofitManager API service call and returns its Flowable without
 * subscribing.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.OnSaleContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

public class OnSaleModel implements OnSaleContract.Model {

    private Context mContext;

    public OnSaleModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<GoodsListBean>> goodsList(String page, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).goodsList(page, type);
    }

    @Override
    public Flowable<BaseObjectBean<GoodSkuListBean>> goodsSkuList(String gid) {
        return RetrofitManager.getInstance().getApiService(mContext).goodsSkuList(gid);
    }

    /**
     * Takes a prebuilt okhttp RequestBody, so the caller sets the encoding and media type of the
     * SKU data, not this method.
     */
    @Override
    public Flowable<BaseObjectBean> editGoodsSku(RequestBody skuInfo) {
        return RetrofitManager.getInstance().getApiService(mContext).editGoodsSku(skuInfo);
    }
}
