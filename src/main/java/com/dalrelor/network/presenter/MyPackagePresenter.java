/*
 * Requests the list of express records for one order through a MyPackageModel and gives the
 * OrderExpressBean reply to the view. When no view is attached the call does nothing. Otherwise
 * loading is shown during the request and hidden after the success or error callback.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderExpressBean;
import com.dalrelor.network.contract.MyPackageContract;
import com.dalrelor.network.model.MyPackageModel;

import io.reactivex.functions.Consumer;

/**
 * 订单的包裹
 */
public class MyPackagePresenter extends BasePresenter<MyPackageContract.View> implements MyPackageContract.Presenter {

    /**
     * Built in the constructor and used by OrderexpressgetList.
     */
    private MyPackageContract.Model model;

    public MyPackagePresenter(Context context) {
        model = new MyPackageModel(context);
    }

    @Override
    public void OrderexpressgetList(String order_id) {
        // Returning here skips both the loading indicator and the request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // order_id is forwarded unchanged; the reply goes to onSuccess.
        model.OrderexpressgetList(order_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderExpressBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderExpressBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        // Loading is hidden after onError, so the view handles the error first.
                        mView.hideLoading();
                    }
                });
    }
}
