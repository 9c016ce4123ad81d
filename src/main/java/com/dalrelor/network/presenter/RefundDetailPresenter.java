/*
 * OrderrefundgetInner loads OrderRefundInnerBean detail for an order_id, and cancelApply sends a
 * cancellation for the same order_id, both through a RefundDetailModel. Each call returns at once
 * if no view is attached. Otherwise it shows loading and subscribes through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose converter. It ends with the matching
 * success callback or onError, then hideLoading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderRefundInnerBean;
import com.dalrelor.network.contract.RefundDetailContract;
import com.dalrelor.network.model.RefundDetailModel;

import io.reactivex.functions.Consumer;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.View> implements RefundDetailContract.Presenter {

    private RefundDetailContract.Model model;

    public RefundDetailPresenter(Context context) {
        model = new RefundDetailModel(context);
    }

    @Override
    public void OrderrefundgetInner(String order_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.OrderrefundgetInner(order_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderRefundInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderRefundInnerBean> bean) throws Exception {
                        // onSuccess carries the detail and onCancelApplySuccess the action reply,
                        // while both failures share onError.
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
     * The presenter does not refresh the refund detail after cancelApply succeeds. The view
     * receives only the untyped bean in onCancelApplySuccess and must call OrderrefundgetInner
     * again if it needs new data.
     */
    @Override
    public void cancelApply(String order_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.cancelApply(order_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onCancelApplySuccess(bean);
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
