/*
 * Wraps two checkout calls to the API service: orderConfirm returns SureOrderBean, and orderCreate
 * returns OrderCreateBean. Both share from, gid, sku_id, num and cart_ids, and orderCreate adds
 * pay_type and address_id. Both return the service's Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderCreateBean;
import com.dalrelor.network.bean.SureOrderBean;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SureOrderModel implements SureOrderContract.Model {

    private Context mContext;

    public SureOrderModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<SureOrderBean>> orderConfirm(String from, String gid, String sku_id, String num, String cart_ids) {
        return RetrofitManager.getInstance().getApiService(mContext).orderConfirm(from, gid, sku_id, num, cart_ids);
    }

    @Override
    public Flowable<BaseObjectBean<OrderCreateBean>> orderCreate(String from, String pay_type, String address_id, String gid, String sku_id, String num, String cart_ids) {
        return RetrofitManager.getInstance().getApiService(mContext).orderCreate(from, pay_type, address_id, gid, sku_id, num, cart_ids);
    }
}
