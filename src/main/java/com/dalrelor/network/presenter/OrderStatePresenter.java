/*
 * Handles a single order identified by id: it loads the order detail and sends three actions
 * (complete, change the address, cancel) through an OrderStateModel. Each method checks that a
 * view is attached, shows loading, and subscribes via RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose converter. It then calls its own success callback or onError, hiding loading
 * last. The action replies are untyped BaseObjectBean, and the presenter does not reload the
 * detail after an action, so refreshing the screen is left to the view.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderInnerBean;
import com.dalrelor.network.contract.OrderStateContract;
import com.dalrelor.network.model.OrderStateModel;

import io.reactivex.functions.Consumer;

public class OrderStatePresenter extends BasePresenter<OrderStateContract.View> implements OrderStateContract.Presenter {

    private OrderStateContract.Model model;

    public OrderStatePresenter(Context context) {
        model = new OrderStateModel(context);
    }

    @Override
    public void orderInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.orderInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderInnerBean> bean) throws Exception {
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

    /**
     * No check of the order's current state is made here before the action is sent; the outcome
     * reaches the view only as a bean or as onError.
     */
    @Override
    public void completeOrder(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.completeOrder(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // onCompleteSuccess runs before hideLoading. With RxJava's two-consumer
                        // subscribe, an exception it throws is routed to the error consumer, so
                        // onError and hideLoading still follow.
                        mView.onCompleteSuccess(bean);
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
     * Both ids go to the model in this order, order id first, then address_id. Swapping them at a
     * call site would still compile since both are strings.
     */
    @Override
    public void editAddress(String id, String address_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.editAddress(id, address_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onEditSuccess(bean);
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
    public void cancelOrder(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.cancelOrder(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // Each action has its own success callback (onCompleteSuccess,
                        // onEditSuccess, onCancelSuccess), but all share onError. A failure
                        // therefore does not by itself identify which action failed.
                        mView.onCancelSuccess(bean);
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
