/*
 * Loads the region list and creates an address through AddAddressModel, reporting results to the
 * view. Both methods follow the same path. They return early if no view is attached, then show
 * loading and pass the model's Flowable through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose converter. Finally they call a view callback, then hide loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddAddressContract;
import com.dalrelor.network.model.AddAddressModel;

import io.reactivex.functions.Consumer;

/**
 * 新增收货地址
 */
public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * Created once in the constructor and used by both request methods.
     */
    private AddAddressContract.Model model;

    public AddAddressPresenter(Context context) {
        model = new AddAddressModel(context);
    }

    @Override
    public void getRegionList() {
        // With no view attached nothing is requested, and no loading or callback happens.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRegionList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RegionBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RegionBean> bean) throws Exception {
                        // The view callback runs before hideLoading; if it throws, RxJava routes
                        // the exception to the error consumer below, which still hides loading.
                        mView.onRegionSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addressCreate(String username, String mobile, String province_code, String city_code, String county_code, String address, String state) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The seven strings go to the model in this order; state is forwarded as given, with no
        // checks.
        model.addressCreate(username, mobile, province_code, city_code, county_code, address, state).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAddSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
