/*
 * Works on the cart through one model built from the Context: getCartList loads it, CartsetNum
 * sends type and id, cartDelete sends ids, and cartClear sends nothing. Every call follows the
 * same path: return if no view is attached, show loading, and subscribe to the model stream
 * composed with RxScheduler.Flo_io_main() and the view's bindAutoDispose(). It then passes the
 * result or error to the view and hides loading. The three changing calls all report to
 * onChangeSuccess with a raw BaseObjectBean, while the list goes to onSuccess. No call here
 * reloads the list after a change.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CartListBean;
import com.dalrelor.network.contract.ShoppingCartContract;
import com.dalrelor.network.model.ShoppingCartModel;

import io.reactivex.functions.Consumer;

/**
 * 购物车：列表、数量、删除、清空
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {

    private ShoppingCartContract.Model model;

    public ShoppingCartPresenter(Context context) {
        model = new ShoppingCartModel(context);
    }

    @Override
    public void getCartList() {
        // Returning here means no loading state and no request while detached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCartList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CartListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CartListBean> bean) throws Exception {
                        // The cart list is the only result in this class with a typed payload,
                        // CartListBean.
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
    public void CartsetNum(String type, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // type and id are forwarded unchanged; this method does not check which values type may
        // take.
        model.CartsetNum(type, id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // onChangeSuccess is shared with cartDelete and cartClear, so the view
                        // cannot tell from the callback which change finished.
                        mView.onChangeSuccess(bean);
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
    public void cartDelete(String ids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // ids is one String handed to the model unchanged; this method does not split or validate
        // it.
        model.cartDelete(ids).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onChangeSuccess(bean);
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
    public void cartClear() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // No arguments are sent, and success reports through the same onChangeSuccess as the other
        // changes.
        model.cartClear().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onChangeSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // As in every method here, hideLoading runs after onError, so a failed
                        // change still clears the indicator.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
