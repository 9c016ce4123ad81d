/*
 * Sends a set of requests through an InStockModel built from the constructor's context and reports
 * each reply to the view. Every public method follows the same order. It returns at once if no
 * view is attached, then shows loading. It runs the model's stream through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose(). A reply goes to that request's own
 * view callback and an error goes to the shared onError, and each is followed by hideLoading. The
 * model is the only state the class holds; the view reference comes from BasePresenter.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.dalrelor.network.bean.SendDataBean;
import com.dalrelor.network.bean.SkuListBean;
import com.dalrelor.network.contract.InStockContract;
import com.dalrelor.network.model.InStockModel;

import io.reactivex.functions.Consumer;

public class InStockPresenter extends BasePresenter<InStockContract.View> implements InStockContract.Presenter {

    /**
     * Assigned once in the constructor and never reassigned, so every request method in this class
     * goes through the same model instance.
     */
    private InStockContract.Model model;

    /**
     * The context is passed straight to the model; the presenter keeps no reference to it.
     */
    public InStockPresenter(Context context) {
        model = new InStockModel(context);
    }

    @Override
    public void prizegoodsGetList(String page, String type) {
        // With no attached view there is nothing to show loading on or report to, so the call is
        // dropped: no request is made and no callback runs.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request starts, and both consumers below call hideLoading
        // after their view call. If the model's stream completes without emitting an item or an
        // error, neither consumer runs and hideLoading is not called.
        mView.showLoading();
        // page and type are forwarded as the same strings; any paging or checking of them is left
        // to the model.
        model.prizegoodsGetList(page, type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PrizegoodsListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PrizegoodsListBean> bean) throws Exception {
                        // The reply reaches the view before loading is hidden, so the view handles
                        // the data while the loading indicator is still showing.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from every request in this class arrive at this same onError, so
                        // the view cannot tell from the callback alone which call failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSendData(String sku_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply goes to onSendSuccess rather than onSuccess, so the view can tell it apart
        // from the prizegoodsGetList reply.
        model.getSendData(sku_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SendDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SendDataBean> bean) throws Exception {
                        mView.onSendSuccess(bean);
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
    public void addressList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only a page is forwarded; unlike prizegoodsGetList there is no type argument.
        model.addressList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressManagerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AddressManagerBean> bean) throws Exception {
                        mView.onAddressSuccess(bean);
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
    public void setUpGoods(String sku_id, String num, String price) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The values are forwarded in the order sku_id, num, price. The reply is a raw
        // BaseObjectBean, so onSetUpSuccess gets no typed payload.
        model.setUpGoods(sku_id, num, price).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onSetUpSuccess(bean);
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
    public void submitSendOrder(String id, String num, String address_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // id, num and address_id are passed through unchanged; this presenter does not check that
        // address_id came from an addressList reply.
        model.submitSendOrder(id, num, address_id).compose(RxScheduler.Flo_io_main())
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

    @Override
    public void deliveryTruck(String id, String num) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Like setUpGoods, this uses the raw BaseObjectBean type, and the view hears back through
        // onDeliverySuccess.
        model.deliveryTruck(id, num).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onDeliverySuccess(bean);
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
    public void getBoxClassifyGoods(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The reply type is the raw BaseObjectBean here, so onBoxClassifyGoodsSuccess receives it
        // without a typed payload.
        model.getBoxClassifyGoods(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onBoxClassifyGoodsSuccess(bean);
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
    public void getSkuList(String sku_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The same parameter name, sku_id, is used by getSendData, but this reply goes to
        // onSkuListSuccess as a BaseObjectBean of SkuListBean.
        model.getSkuList(sku_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SkuListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SkuListBean> bean) throws Exception {
                        mView.onSkuListSuccess(bean);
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
