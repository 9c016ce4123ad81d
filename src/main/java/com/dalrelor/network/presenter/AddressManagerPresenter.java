/*
 * Drives the shipping address list screen: it loads a page of addresses, sets an address as the
 * default, or deletes one, each through AddressManagerModel. All three methods follow one pattern:
 * skip when no view is attached, show the loading indicator, subscribe to the model's stream, then
 * call a method-specific success callback or the shared onError and hide the indicator. Changing
 * or deleting an entry does not reload the list here; the view receives only the bare
 * BaseObjectBean and decides what to refresh.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddressManagerContract;
import com.dalrelor.network.model.AddressManagerModel;

import io.reactivex.functions.Consumer;

/**
 * 收货地址列表：设为默认、删除
 */
public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View> implements AddressManagerContract.Presenter {

    private AddressManagerContract.Model model;

    public AddressManagerPresenter(Context context) {
        model = new AddressManagerModel(context);
    }

    @Override
    public void addressList(String page) {
        // Nothing is requested and no indicator is shown when the view is gone, because every
        // later step calls methods on mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page number travels as a String and is passed through untouched; each call starts
        // its own request, so calling again before the first returns yields two responses and two
        // hideLoading calls.
        model.addressList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressManagerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AddressManagerBean> bean) throws Exception {
                        mView.onSuccess(bean);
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
    public void changeDefault(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.changeDefault(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // Success lands in onDefaultSuccess rather than onSuccess, so the view can
                        // tell a default change apart from a list load.
                        mView.onDefaultSuccess(bean);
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
    public void addressDelete(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addressDelete(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onDeleteSuccess(bean);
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
