/*
 * Serves the add-address flow by forwarding to the API service: getRegionList loads region data
 * and addressCreate submits a new address. Each call looks the service up again through
 * RetrofitManager and returns its Flowable unchanged, leaving subscription and threading to the
 * caller.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class AddAddressModel implements AddAddressContract.Model {

    /**
     * Passed to getApiService on every call; the model keeps it for its own lifetime.
     */
    private Context mContext;

    public AddAddressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<RegionBean>> getRegionList() {
        return RetrofitManager.getInstance().getApiService(mContext).getRegionList();
    }

    @Override
    public Flowable<BaseObjectBean> addressCreate(String username, String mobile, String province_code, String city_code, String county_code, String address, String state) {
        // All seven values are Strings handed on by position, so swapping two would not be caught
        // by the compiler.
        return RetrofitManager.getInstance().getApiService(mContext).addressCreate(username, mobile, province_code, city_code, county_code, address, state);
    }
}
