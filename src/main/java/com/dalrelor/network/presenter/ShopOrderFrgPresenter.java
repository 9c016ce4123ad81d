/*
 * Loads one page of orders for a tab through a model built from the Context. orderOnGoing skips
 * all work when no view is attached. Otherwise it shows loading, subscribes via
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose(), and hands the result or error to the
 * view before hiding loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderFrgContract;
import com.dalrelor.network.model.ShopOrderFrgModel;

import io.reactivex.functions.Consumer;

public class ShopOrderFrgPresenter extends BasePresenter<ShopOrderFrgContract.View> implements ShopOrderFrgContract.Presenter {

    private ShopOrderFrgContract.Model model;

    public ShopOrderFrgPresenter(Context context) {
        model = new ShopOrderFrgModel(context);
    }

    @Override
    public void orderOnGoing(String tab, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // tab and page are forwarded unchanged as strings; no parsing or range check happens here.
        model.orderOnGoing(tab, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderOnGoingBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderOnGoingBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading follows onError, so the indicator clears on failure too.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
