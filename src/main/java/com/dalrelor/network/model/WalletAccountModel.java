/*
 * Reads the wallet account, and InfoBean data for a given type, from the API service, returning
 * each Flowable unchanged. walletGetAccount is the same service call that TMoneyToFriendsModel
 * makes.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.contract.WalletAccountContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class WalletAccountModel implements WalletAccountContract.Model {

    private Context mContext;

    public WalletAccountModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount() {
        return RetrofitManager.getInstance().getApiService(mContext).walletGetAccount();
    }

    @Override
    public Flowable<BaseObjectBean<InfoBean>> getInfo(String type) {
        return RetrofitManager.getInstance().getApiService(mContext).getInfo(type);
    }
}
