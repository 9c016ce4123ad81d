/*
 * Confirms and creates orders through a model built from the Context. orderConfirm sends from,
 * gid, sku_id, num and cart_ids and reports to onSuccess; orderCreate adds pay_type and address_id
 * and reports to onCreateSuccess. Each call checks that the view is attached, shows loading,
 * subscribes via RxScheduler.Flo_io_main() and the view's bindAutoDispose(), and hides loading
 * after the view is called. The presenter does not enforce that orderConfirm runs before
 * orderCreate, since each is a separate request.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderCreateBean;
import com.dalrelor.network.bean.SureOrderBean;
import com.dalrelor.network.contract.SureOrderContract;
import com.dalrelor.network.model.SureOrderModel;

import io.reactivex.functions.Consumer;

/**
 * 确认订单、提交订单
 */
public class SureOrderPresenter extends BasePresenter<SureOrderContract.View> implements SureOrderContract.Presenter {

    private SureOrderContract.Model model;

    public SureOrderPresenter(Context context) {
        model = new SureOrderModel(context);
    }

    @Override
    public void orderConfirm(String from, String gid, String sku_id, String num, String cart_ids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All five strings go to the model as given, with no check that any of them is non-empty.
        model.orderConfirm(from, gid, sku_id, num, cart_ids).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SureOrderBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SureOrderBean> bean) throws Exception {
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
    public void orderCreate(String from, String pay_type, String address_id, String gid, String sku_id, String num, String cart_ids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // orderCreate shares from, gid, sku_id, num and cart_ids with orderConfirm and inserts
        // pay_type and address_id right after from in the argument order.
        model.orderCreate(from, pay_type, address_id, gid, sku_id, num, cart_ids).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderCreateBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderCreateBean> bean) throws Exception {
                        mView.onCreateSuccess(bean);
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
