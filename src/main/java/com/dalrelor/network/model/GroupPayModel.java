/*
 * Pays for a group order: getPayData loads pay data for an id, and orderPay submits an order_id
 * with a pay type. Both go through the API service from RetrofitManager.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.contract.GroupPayContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class GroupPayModel implements GroupPayContract.Model {

    private Context mContext;

    public GroupPayModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PayDataBean>> getPayData(String id) {
        // Forwards to the service's getRepayData, a method whose name differs from this one.
        return RetrofitManager.getInstance().getApiService(mContext).getRepayData(id);
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> orderPay(String order_id, String pay_type) {
        // Likewise forwards to MmporderRepay rather than a method named orderPay.
        return RetrofitManager.getInstance().getApiService(mContext).MmporderRepay(order_id, pay_type);
    }
}
