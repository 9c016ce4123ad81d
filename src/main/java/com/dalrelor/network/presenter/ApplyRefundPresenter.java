/*
 * Supports a refund request for an order in two steps against ApplyRefundModel: getApplyData
 * fetches the data for the order, and submitApply sends the reason, description and images. Each
 * call shows the loading indicator, subscribes, and hands the response to onApplyDataSuccess or
 * onSubmitSuccess, or the error to onError, then hides the indicator. Nothing here enforces that
 * getApplyData runs before submitApply; the view supplies every field itself.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.ApplyDataBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyRefundContract;
import com.dalrelor.network.model.ApplyRefundModel;

import io.reactivex.functions.Consumer;

/**
 * 申请退款
 */
public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    private ApplyRefundContract.Model model;

    public ApplyRefundPresenter(Context context) {
        model = new ApplyRefundModel(context);
    }

    @Override
    public void getApplyData(String order_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getApplyData(order_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ApplyDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ApplyDataBean> bean) throws Exception {
                        mView.onApplyDataSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Both requests report failure through the same onError, so the view
                        // cannot tell from the callback alone which of the two failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitApply(String order_id, String reason, String content, String images) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // images arrives as one String and is forwarded as it is; any joining of several images
        // into it happens before this call.
        model.submitApply(order_id, reason, content, images).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onSubmitSuccess(bean);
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
