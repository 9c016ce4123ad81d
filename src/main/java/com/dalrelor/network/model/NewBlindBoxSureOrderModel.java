/*
 * Carries the remote calls for confirming a blind-box period order: getPeriodConfirm for a period
 * id and number, order creation, payment confirmation with an SMS code, and a real-name status
 * check. Every method gets the API service from RetrofitManager with the stored context and
 * returns its Flowable directly. Any order between these calls is enforced by the caller, not
 * here.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.NewBlindBoxSureOrderContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class NewBlindBoxSureOrderModel implements NewBlindBoxSureOrderContract.Model{

    private Context mContext;

    public NewBlindBoxSureOrderModel(Context mContext) {
        this.mContext=mContext;
    }

    /**
     * periodId and number are forwarded unchanged. Because number is a string, it is not parsed or
     * bounded here.
     */
    @Override
    public Flowable<BaseObjectBean<PeriodConfirmBean>> getPeriodConfirm(String periodId, String number) {
        return RetrofitManager.getInstance().getApiService(mContext).getPeriodConfirm(periodId,number);
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> createPeriodOrder(String periodId, String num, String type) {
        // num and type are separate strings. A swap would compile silently, so keep their
        // order.
        return RetrofitManager.getInstance().getApiService(mContext).createPeriodOrder(periodId,num,type);
    }

    @Override
    public Flowable<BaseObjectBean<PayBean>> confirm_pay(String sno, String smscode) {
        // The contract name confirm_pay maps to the service method order_confirm_pay. The order's sno
        // argument stays first.
        return RetrofitManager.getInstance().getApiService(mContext).order_confirm_pay(sno,smscode);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
