/*
 * Fetches the inner detail of one withdrawal, keyed by id and type, from the API service's
 * getWithdrawalInner call and returns the Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WithdrawalInnerModel implements WithdrawalInnerContract.Model {

    private Context mContext;

    public WithdrawalInnerModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(String id, String type) {
        return RetrofitManager.getInstance().getApiService(mContext).getWithdrawalInner(id, type);
    }
}
