/*
 * Gathers the reads for the profile area: simple user info, a customer-service phone number, auth
 * status, unread status, a group QR code and the wallet account. None takes an argument. Each gets
 * the API service from RetrofitManager with the stored context and returns the service's Flowable,
 * so the caller can subscribe to the requests independently.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupQrCodeBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class MyModel implements MyContract.Model{

    /**
     * Passed to getApiService on every call. The model keeps whatever Context it was built with
     * for its whole lifetime.
     */
    private Context mContext;

    public MyModel(Context mContext) {
        this.mContext=mContext;
    }


    @Override
    public Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getSimpleInfo();
    }

    @Override
    public Flowable<BaseObjectBean<TelBean>> getCustomerServiceTel() {
        return RetrofitManager.getInstance().getApiService(mContext).getCustomerServiceTel();
    }

    /**
     * IsAuth returns IsAuthBean through a different service method from the RealnameIsAuth call
     * that MainModel and HomeIndexModel use.
     */
    @Override
    public Flowable<BaseObjectBean<IsAuthBean>> IsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).IsAuth();
    }


    @Override
    public Flowable<BaseObjectBean<HasUnReadBean>> hasUnRead() {
        return RetrofitManager.getInstance().getApiService(mContext).hasUnRead();
    }

    @Override
    public Flowable<BaseObjectBean<GroupQrCodeBean>> getGroupQrCode() {
        return RetrofitManager.getInstance().getApiService(mContext).getGroupQrCode();
    }

    @Override
    public Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount() {
        return RetrofitManager.getInstance().getApiService(mContext).walletGetAccount();
    }

}
