package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SignGoodsBean;
import com.dalrelor.network.contract.SignGoodsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

/**
 * Thin pass-through to the API service; every argument, paging included, goes as a string without
 * checks.
 */
public class SignGoodsModel implements SignGoodsContract.Model{
    private Context mContext ;

    public SignGoodsModel(Context context){
        this.mContext = context ;
    }
    /**
     * pageSize and offset are sent verbatim, so the caller owns the paging arithmetic.
     */
    @Override
    public Flowable<BaseObjectBean<SignGoodsBean>> signinList(String pageSize, String offset) {
        return RetrofitManager.getInstance().getApiService(mContext).signinList(pageSize, offset);
    }

    @Override
    public Flowable<BaseObjectBean> receiveVirtual(String signinOrderId, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).receiveVirtual(signinOrderId, type);
    }

    /**
     * Takes an address id, where receiveVirtual takes a type instead.
     */
    @Override
    public Flowable<BaseObjectBean> receiveInkind(String signinOrderId, String receiverAddressId) {
        return RetrofitManager.getInstance().getApiService(mContext).receiveInkind(signinOrderId, receiverAddressId);
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String status) {
        return RetrofitManager.getInstance().getApiService(mContext).addressList(status);
    }
}
