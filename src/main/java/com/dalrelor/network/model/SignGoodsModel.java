/*
 * Network layer for the sign-in goods list and its claims: receiveVirtual and receiveInkind submit
 * a claim for a sign-in order, and addressList pages the address data. Each method forwards its
 * strings to the same-named API service call, fetched with the stored context, and returns the
 * Flowable without subscribing.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SignGoodsBean;
import com.dalrelor.network.contract.SignGoodsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SignGoodsModel implements SignGoodsContract.Model{
    private Context mContext ;

    public SignGoodsModel(Context context){
        this.mContext = context ;
    }
    /**
     * page and type are sent verbatim, so the caller owns the paging arithmetic.
     */
    @Override
    public Flowable<BaseObjectBean<SignGoodsBean>> signinList(String page, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).signinList(page, type);
    }

    /**
     * The claim reply is an untyped BaseObjectBean, and address is forwarded without checks.
     */
    @Override
    public Flowable<BaseObjectBean> receiveVirtual(String signinOrderId, String address) {
        return RetrofitManager.getInstance().getApiService(mContext).receiveVirtual(signinOrderId, address);
    }

    /**
     * Takes an address id, where receiveVirtual takes an address instead.
     */
    @Override
    public Flowable<BaseObjectBean> receiveInkind(String signinOrderId, String receiverAddressId) {
        return RetrofitManager.getInstance().getApiService(mContext).receiveInkind(signinOrderId, receiverAddressId);
    }

    /**
     * Only page is sent, so this model applies no type filter to the address list.
     */
    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).addressList(page);
    }
}
