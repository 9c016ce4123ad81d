/*
 * Handles the pay step for one view. getPayData loads a PayDataBean by id, and orderPay submits an
 * order_id with a pay_type and returns a PayBean. Both methods do nothing when no view is
 * attached. Otherwise they show loading, subscribe through the RxScheduler transformer and the
 * view's dispose binding, and hide loading after their own success callback or onError. The
 * presenter does not require getPayData before orderPay; the view supplies the order id.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;
import com.dalrelor.network.contract.GroupPayContract;
import com.dalrelor.network.model.GroupPayModel;

import io.reactivex.functions.Consumer;

public class GroupPayPresenter extends BasePresenter<GroupPayContract.View> implements GroupPayContract.Presenter {

    private GroupPayContract.Model model;

    public GroupPayPresenter(Context context) {
        model = new GroupPayModel(context);
    }

    @Override
    public void getPayData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getPayData(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayDataBean> bean) throws Exception {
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
    public void orderPay(String order_id, String pay_type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // order_id and pay_type are passed through unchanged. A repeated call sends a second
        // request, since nothing here blocks a payment already in flight.
        model.orderPay(order_id, pay_type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> bean) throws Exception {
                        // The pay result goes to onOrderPaySuccess, separate from the pay-data
                        // onSuccess, so the view can handle each one differently.
                        mView.onOrderPaySuccess(bean);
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
