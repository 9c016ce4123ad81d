/*
 * Serves the balance-transfer model calls: transfer and exchange info, a real-name lookup by a
 * member's phone number, and the transfer itself. Every method asks RetrofitManager for the API
 * service with the stored context and hands back the service's Flowable without subscribing to it
 * or mapping it.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BalanceTransferBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TransRealNameBean;
import com.dalrelor.network.bean.TransfergetExchangeInfoBean;
import com.dalrelor.network.contract.BalanceTransferContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class BalanceTransferModel implements BalanceTransferContract.Model{

    /**
     * Passed to getApiService on every request, and kept for as long as this model lives.
     */
    private Context mContext;

    public BalanceTransferModel(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public Flowable<BaseObjectBean<TransfergetExchangeInfoBean>> transfergetExchangeInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).transfergetExchangeInfo();
    }

    @Override
    public Flowable<BaseObjectBean<TransRealNameBean>> getRealname(String memberTel) {
        return RetrofitManager.getInstance().getApiService(mContext).getRealname(memberTel);
    }

    @Override
    public Flowable<BaseObjectBean<BalanceTransferBean>> userTransfer(String friendTel, String amount, String type) {
        // friendTel, amount and type are sent as the strings given, so amount is neither parsed
        // nor range-checked here.
        return RetrofitManager.getInstance().getApiService(mContext).userTransfer(friendTel,amount,type);
    }

    @Override
    public Flowable<BaseObjectBean<TransfergetExchangeInfoBean>> getTransferInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getTransferInfo();
    }

}
