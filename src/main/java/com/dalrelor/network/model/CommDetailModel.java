/*
 * Groups the remote calls made around one goods item: its detail, adding it to the cart, the
 * addGoods and delGoods requests, and detail fetched by blind-box order id or through the sign-in
 * variant. Each method is a one-line delegation to the API service that RetrofitManager returns
 * for the stored context. The Flowable comes back unsubscribed.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsInnerBean;
import com.dalrelor.network.contract.CommDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class CommDetailModel implements CommDetailContract.Model {

    private Context mContext;

    public CommDetailModel(Context context) {
        this.mContext=context;
    }

    @Override
    public Flowable<BaseObjectBean<GoodsInnerBean>> goodsGetInner(String goodsId) {
        return RetrofitManager.getInstance().getApiService(mContext).goodsGetInner(goodsId);
    }

    @Override
    public Flowable<BaseObjectBean> cartAdd(String goodsId, String skuId, String num) {
        // goodsId, skuId and num pass through as strings, so num is not checked for being positive
        // here.
        return RetrofitManager.getInstance().getApiService(mContext).cartAdd(goodsId,skuId,num);
    }

    @Override
    public Flowable<BaseObjectBean> addGoods(String goodsId) {
        return RetrofitManager.getInstance().getApiService(mContext).addGoods(goodsId);
    }

    @Override
    public Flowable<BaseObjectBean> delGoods(String goodsId) {
        return RetrofitManager.getInstance().getApiService(mContext).delGoods(goodsId);
    }

    /**
     * Keyed by a blind-box order id rather than a goods id, yet it yields the same GoodsInnerBean
     * type as goodsGetInner and signinGetInner.
     */
    @Override
    public Flowable<BaseObjectBean<GoodsInnerBean>> blindboxInner(String blindboxOrderId) {
        return RetrofitManager.getInstance().getApiService(mContext).blindboxInner(blindboxOrderId);

    }

    @Override
    public Flowable<BaseObjectBean<GoodsInnerBean>> signinGetInner(String goodsId) {
        return RetrofitManager.getInstance().getApiService(mContext).signinGetInner(goodsId);
    }

}
