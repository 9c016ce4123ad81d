/*
 * Backs the blind-box order confirmation flow with three independent requests to
 * BlindBoxSureOrderModel: addressList loads shipping addresses, OrderConfirm fetches confirmation
 * data for a period, box and oid, and placenAOrder places the order and returns payment data. Each
 * call shows the loading indicator, subscribes, routes the result to its own callback (onSuccess,
 * onOrderConfirmSuccess, onPaySuccess) or any error to the shared onError, and then hides the
 * indicator. The presenter keeps no state between calls, so the view must carry the chosen address
 * and confirmation values into placenAOrder itself.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.contract.BlindBoxSureOrderContract;
import com.dalrelor.network.model.BlindBoxSureOrderModel;

import io.reactivex.functions.Consumer;

public class BlindBoxSureOrderPresenter extends BasePresenter<BlindBoxSureOrderContract.View> implements BlindBoxSureOrderContract.Presenter {

    private BlindBoxSureOrderContract.Model model;

    public BlindBoxSureOrderPresenter(Context context) {
        model = new BlindBoxSureOrderModel(context);
    }

    @Override
    public void addressList(String page) {
        // Returns with no callback when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addressList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressManagerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AddressManagerBean> bean) throws Exception {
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
    public void placenAOrder(String period_id, String box_id, String paytype, String consignee_people, String consignee_phone, String consignee_address, String oid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The consignee name, phone and address go to the model as three separate Strings, so
        // whatever the view took from the addressList response has to be passed in as these
        // fields.
        model.placenAOrder(period_id, box_id, paytype, consignee_people, consignee_phone, consignee_address, oid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayBean> bean) throws Exception {
                        // The PayBean wrapper goes to onPaySuccess; acting on it is left to the
                        // view.
                        mView.onPaySuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // All three requests share onError, so a failure does not say which step
                        // failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void OrderConfirm(String period_id, String box_id, String oid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.OrderConfirm(period_id, box_id, oid).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderConfirmBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderConfirmBean> bean) throws Exception {
                        mView.onOrderConfirmSuccess(bean);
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
