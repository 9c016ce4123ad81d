/*
 * Loads the deposit card list and the real-name auth status from the API service; neither call
 * takes arguments. Both return the service's Flowable as is, and WthdrawalModel makes the same
 * RealnameIsAuth call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class SavingDeCardModel implements SavingDeCardContract.Model {

    /**
     * Passed to getApiService on every call.
     */
    private Context mContext;

    public SavingDeCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList() {
        return RetrofitManager.getInstance().getApiService(mContext).myDepositCardList();
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }
}
