/*
 * Loads the mall list through a model built from the Context. ShoppingMall() checks that the view
 * is attached, shows loading, and subscribes to the model stream composed with
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose(). It then gives the result or error to
 * the view and hides loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.ShoppingMallBean;
import com.dalrelor.network.contract.ShoppingMallContract;
import com.dalrelor.network.model.ShoppingMallModel;

import io.reactivex.functions.Consumer;

/**
 * 导购商城
 */
public class ShoppingMallPresenter extends BasePresenter<ShoppingMallContract.View> implements ShoppingMallContract.Presenter {

    private ShoppingMallContract.Model model;

    public ShoppingMallPresenter(Context context) {
        model = new ShoppingMallModel(context);
    }

    @Override
    public void ShoppingMall() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The model returns a BaseArrayBean of ShoppingMallBean, an array-shaped result unlike the
        // BaseObjectBean that most presenters in this package use.
        model.ShoppingMall().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<ShoppingMallBean>>() {
                    @Override
                    public void accept(BaseArrayBean<ShoppingMallBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading after onError clears the indicator on failure.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
