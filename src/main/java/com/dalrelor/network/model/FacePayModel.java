/*
 * Wraps four payment-related calls. face_pay and confirm_payment take the same amount, credit id,
 * deposit id and channel, and two queries fetch account status and channel info. The first three
 * results come back as bare beans, and only getFacePayChannelInfo is wrapped in BaseObjectBean, so
 * callers cannot read the four results the same way.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;
import com.dalrelor.network.contract.FacePayContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class FacePayModel implements FacePayContract.Model {

    private Context mContext;

    public FacePayModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<FacePayBean> face_pay(String amount, String credit_id, String deposit_id, String channel) {
        // amount is a String, so no numeric parsing or range check happens at this layer.
        return RetrofitManager.getInstance().getApiService(mContext).face_pay(amount, credit_id, deposit_id, channel);
    }

    @Override
    public Flowable<ConfirmPaymentBean> confirm_payment(String amount, String credit_id, String deposit_id, String channel) {
        // Takes exactly the parameter list of face_pay, in the same order.
        return RetrofitManager.getInstance().getApiService(mContext).confirm_payment(amount, credit_id, deposit_id, channel);
    }

    @Override
    public Flowable<AccountStatusBean> getRegAndOpenAccountStatus() {
        return RetrofitManager.getInstance().getApiService(mContext).getRegAndOpenAccountStatus();
    }

    @Override
    public Flowable<BaseObjectBean<FacePayChannelInfoBean>> getFacePayChannelInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getFacePayChannelInfo();
    }
}
