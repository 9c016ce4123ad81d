/*
 * Backs address management with three forwarding calls to the API service: a paged list, a change
 * of default address, and a deletion. The last two are keyed by an address id. None of them
 * subscribes; each returns the service's Flowable for the caller to run.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddressManagerModel implements AddressManagerContract.Model {

    /**
     * Held for the model's lifetime and passed to getApiService on every call instead of caching
     * the service.
     */
    private Context mContext;

    public AddressManagerModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page) {
        return RetrofitManager.getInstance().getApiService(mContext).addressList(page);
    }

    @Override
    public Flowable<BaseObjectBean> changeDefault(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).changeDefault(id);
    }

    @Override
    public Flowable<BaseObjectBean> addressDelete(String id) {
        return RetrofitManager.getInstance().getApiService(mContext).addressDelete(id);
    }
}
