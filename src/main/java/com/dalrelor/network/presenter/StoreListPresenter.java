/*
 * Lists all stores page by page, or searches them by keyword, using one model built from the
 * Context. Both methods check that the view is attached, show loading, and subscribe through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose(). They then call the view and hide
 * loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.contract.StoreListContract;
import com.dalrelor.network.model.StoreListModel;

import io.reactivex.functions.Consumer;

/**
 * 店铺列表、搜索店铺
 */
public class StoreListPresenter extends BasePresenter<StoreListContract.View> implements StoreListContract.Presenter {

    private StoreListContract.Model model;

    public StoreListPresenter(Context context) {
        model = new StoreListModel(context);
    }

    @Override
    public void getAllStoreList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // page is a String passed unchanged, so "1" and "01" reach the model as different values.
        model.getAllStoreList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<StoreListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<StoreListBean> bean) throws Exception {
                        // List and search results both arrive as BaseObjectBean<StoreListBean> at
                        // the same onSuccess, so the callback alone does not say which request
                        // produced the data.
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
    public void searchStoreList(String keyword, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // keyword and page are forwarded as given; an empty keyword is not turned into a call to
        // getAllStoreList.
        model.searchStoreList(keyword, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<StoreListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<StoreListBean> bean) throws Exception {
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
}
