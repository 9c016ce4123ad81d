/*
 * Loads a page of blind-box orders from BindBoxModel via batch_order_list and forwards the
 * BaseObjectBean<BatchOrderListBean> or the error to the view, with the loading indicator shown
 * around the request.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.dalrelor.network.contract.BindBoxContract;
import com.dalrelor.network.model.BindBoxModel;

import io.reactivex.functions.Consumer;

/**
 * 盲盒列表
 */
public class BindBoxPresenter extends BasePresenter<BindBoxContract.View> implements BindBoxContract.Presenter {

    /**
     * Assigned only in the constructor, from a model built on the given Context.
     */
    private BindBoxContract.Model model;

    public BindBoxPresenter(Context context) {
        model = new BindBoxModel(context);
    }

    @Override
    public void batch_order_list(String page) {
        // With no view attached the method returns before showing the indicator or requesting, so
        // no callback ever arrives for that call.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.batch_order_list(page).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BatchOrderListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BatchOrderListBean> bean) throws Exception {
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
}
