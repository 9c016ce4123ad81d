/*
 * Fetches the order tab list and one page of orders for a given tab through a MyBlindGroupModel.
 * The two methods are independent, and each reports to its own view callback. Each returns early
 * without an attached view. Otherwise it shows loading, subscribes through
 * RxScheduler.Flo_io_main() and bindAutoDispose(), and hides loading after either outcome.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.MyBlindGroupContract;
import com.dalrelor.network.model.MyBlindGroupModel;

import io.reactivex.functions.Consumer;

/**
 * 我的拼团订单：按状态分页
 */
public class MyBlindGroupPresenter extends BasePresenter<MyBlindGroupContract.View> implements MyBlindGroupContract.Presenter {

    /**
     * Created from the constructor's context and shared by both requests.
     */
    private MyBlindGroupContract.Model model;

    public MyBlindGroupPresenter(Context context) {
        model = new MyBlindGroupModel(context);
    }

    @Override
    public void MmporderTabs() {
        // Without an attached view, nothing is requested and loading is not shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply is a BaseArrayBean of OrderTabsBean.TabsListBean, an array wrapper rather than
        // the BaseObjectBean used elsewhere.
        model.MmporderTabs().compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<OrderTabsBean.TabsListBean>>() {
                    @Override
                    public void accept(BaseArrayBean<OrderTabsBean.TabsListBean> bean) throws Exception {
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

    @Override
    public void MmporderList(String tab, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // tab and page are forwarded in that order; nothing here checks tab against the values
        // returned by MmporderTabs.
        model.MmporderList(tab, page).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MmporderListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MmporderListBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures from both the tabs and the list requests arrive at this one
                        // onError.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
