/*
 * Backs a transfer flow with three API calls: reading the wallet account, looking up a user name
 * by mobile number, and userTransferCredit with mobile, amount and remarks. Each forwards to the
 * service from RetrofitManager and returns its Flowable unchanged. WalletAccountModel uses the
 * same walletGetAccount service call.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.TMoneyToFriendsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class TMoneyToFriendsModel implements TMoneyToFriendsContract.Model {

    private Context mContext;

    public TMoneyToFriendsModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount() {
        return RetrofitManager.getInstance().getApiService(mContext).walletGetAccount();
    }

    @Override
    public Flowable<BaseObjectBean<UserNameBean>> getUserName(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).getUserName(mobile);
    }

    @Override
    public Flowable<BaseObjectBean<TransSuccessBean>> userTransferCredit(String mobile, String amount, String remarks) {
        return RetrofitManager.getInstance().getApiService(mContext).userTransferCredit(mobile, amount, remarks);
    }
}
