/*
 * Groups the Model, View and Presenter interfaces for creating an address. Model returns RxJava
 * Flowables of the region tree and of the create result. Presenter mirrors both with void methods,
 * and View declares a success callback for each, plus onError and the loading show and hide hooks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;

import io.reactivex.Flowable;

public interface AddAddressContract {

    interface Model {
        Flowable<BaseObjectBean<RegionBean>> getRegionList();

        Flowable<BaseObjectBean> addressCreate(String username, String mobile, String province_code, String city_code, String county_code, String address, String state);
    }

    interface View extends BaseView {
        void onRegionSuccess(BaseObjectBean<RegionBean> bean);

        void onAddSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getRegionList();

        void addressCreate(String username, String mobile, String province_code, String city_code, String county_code, String address, String state);
    }
}
