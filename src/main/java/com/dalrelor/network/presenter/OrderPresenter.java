/*
 * orderTabs fetches the tab data and orderList fetches one page of orders for a given tab, both
 * through an OrderModel and both reporting to the attached view. orderList takes the tab as a
 * plain string, and the presenter does not require orderTabs to have run first; either call works
 * alone.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.OrderContract;
import com.dalrelor.network.model.OrderModel;

import io.reactivex.functions.Consumer;

/**
 * 我的订单
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    private OrderContract.Model model;

    public OrderPresenter(Context context) {
        model = new OrderModel(context);
    }

    @Override
    public void orderTabs() {
        // A detached view means an immediate return: no loading indicator, no request, no
        // callback.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.orderTabs().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderTabsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderTabsBean> bean) throws Exception {
                        mView.onTabsSuccess(bean);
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

    /**
     * tab and page go to the model unchanged. List results arrive through onSuccess while tab data
     * arrives through onTabsSuccess, so the view can tell the two replies apart.
     */
    @Override
    public void orderList(String tab, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.orderList(tab, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderListBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Both requests share onError, so an error alone does not say whether the
                        // tabs or the list failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
