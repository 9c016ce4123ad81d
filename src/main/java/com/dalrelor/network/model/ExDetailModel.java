/*
 * Fetches one WithdrawalInnerBean record by id through the API service's inner call. The id string
 * is forwarded as given, and the Flowable is returned without being subscribed here.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.ExDetailContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class ExDetailModel implements ExDetailContract.Model {
    private Context mContext;

    public ExDetailModel(Context context) {
        this.mContext=context;
    }

    @Override
    public Flowable<BaseObjectBean<WithdrawalInnerBean>> inner(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).inner(id);
    }
}
