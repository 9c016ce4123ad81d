/*
 * Supports adding a debit card in two calls: GetBankName turns a card number into a BackInfoBean,
 * and BindcardHandleBankCard submits the holder and card details. Both fetch the API service
 * through RetrofitManager on each call and return its Flowable as is.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddSavingDeCardContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddSavingDeCardModel implements AddSavingDeCardContract.Model {

    private Context mContext;

    public AddSavingDeCardModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<BackInfoBean>> GetBankName(String bankcard) {
        return RetrofitManager.getInstance().getApiService(mContext).GetBankName(bankcard);
    }

    @Override
    public Flowable<BaseObjectBean> BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile) {
        // Arguments keep the contract's order, with type first and mobile last. Since all six are
        // Strings passed by position, reordering either side would swap fields without a compile
        // error.
        return RetrofitManager.getInstance().getApiService(mContext).BindcardHandleBankCard(type, realname, idcard, bankname, bankcard, mobile);
    }
}
