/*
 * Backs blind-box order confirmation with three forwarding calls: a paged address list, a
 * confirmation lookup for a period, box and oid, and placing the order with a pay type and
 * consignee details. OrderConfirm and placenAOrder both take period_id, box_id and oid.
 * addressList hits the same service method used by the address manager model.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.BlindBoxSureOrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class BlindBoxSureOrderModel implements BlindBoxSureOrderContract.Model {

    private Context mContext;

    public BlindBoxSureOrderModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).addressList(page);
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid) {
        // All seven strings are positional and of one type, so a swapped pair such as
        // consignee_people and consignee_phone would still compile.
        return RetrofitManager.getInstance().getApiService(mContext).placenAOrder(period_id, box_id, paytype, consignee_people, consignee_phone, consignee_address, oid);
    }

    @Override
    public Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(String period_id, String box_id, String oid) {
        return RetrofitManager.getInstance().getApiService(mContext).OrderConfirm(period_id, box_id, oid);
    }
}
