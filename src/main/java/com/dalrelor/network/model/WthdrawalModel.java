/*
 * Offers three withdrawal-related API calls: showWithdrawalInfo for a type, RealnameIsAuth with no
 * arguments, and applyWithdrawal with type, amount and mode. Each forwards to the service from
 * RetrofitManager and returns its Flowable unchanged. SavingDeCardModel makes the same
 * RealnameIsAuth call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.contract.WthdrawalContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WthdrawalModel implements WthdrawalContract.Model {

    private Context mContext;

    public WthdrawalModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(String type, String amount, String mode) {
        return RetrofitManager.getInstance().getApiService(mContext).applyWithdrawal(type, amount, mode);
    }

    @Override
    public Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(String type) {
        return RetrofitManager.getInstance().getApiService(mContext).showWithdrawalInfo(type);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
