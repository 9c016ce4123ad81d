/*
 * Loads a ShopOrderInnerBean for an order id and completes an order by id, both through a model
 * built from the Context. Each call returns early without a view. Otherwise it shows loading,
 * subscribes to the model stream composed with RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose(), and hands the outcome to the view before hiding loading. The two calls are
 * independent, and nothing here requests the order again after completeOrder succeeds.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.dalrelor.network.contract.ShopOrderStateContract;
import com.dalrelor.network.model.ShopOrderStateModel;

import io.reactivex.functions.Consumer;

public class ShopOrderStatePresenter extends BasePresenter<ShopOrderStateContract.View> implements ShopOrderStateContract.Presenter {

    private ShopOrderStateContract.Model model;

    public ShopOrderStatePresenter(Context context) {
        model = new ShopOrderStateModel(context);
    }

    @Override
    public void orderInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.orderInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ShopOrderInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ShopOrderInnerBean> bean) throws Exception {
                        // Detail data goes to onSuccess, which is separate from the
                        // onCompleteSuccess used by completeOrder.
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
    public void completeOrder(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The result is a raw BaseObjectBean with no typed payload, passed only to
        // onCompleteSuccess.
        model.completeOrder(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onCompleteSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from both calls share onError.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
