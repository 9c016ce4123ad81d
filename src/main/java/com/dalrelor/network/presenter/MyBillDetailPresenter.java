/*
 * Loads one settlement record by id through a MyBillDetailModel and gives the SettlementInnerBean
 * reply to the view. If no view is attached, the call is skipped. Otherwise loading is shown for
 * the request and hidden after either the success or the error callback.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettlementInnerBean;
import com.dalrelor.network.contract.MyBillDetailContract;
import com.dalrelor.network.model.MyBillDetailModel;

import io.reactivex.functions.Consumer;

public class MyBillDetailPresenter extends BasePresenter<MyBillDetailContract.View> implements MyBillDetailContract.Presenter {

    /**
     * Set in the constructor and used by settlementgetInner.
     */
    private MyBillDetailContract.Model model;

    public MyBillDetailPresenter(Context context) {
        model = new MyBillDetailModel(context);
    }

    @Override
    public void settlementgetInner(String id) {
        // The early return means no loading is shown and no request is sent without a view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The id is forwarded as given; the reply goes to onSuccess.
        model.settlementgetInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SettlementInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SettlementInnerBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        // Loading is hidden only after the view has been told of the error.
                        mView.hideLoading();
                    }
                });
    }
}
