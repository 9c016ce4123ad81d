/*
 * Lists goods by page and type and requests delivery of a quantity of one item, both through
 * DeliverGoodsModel. Each method shows the loading indicator, subscribes to the model's stream,
 * hands the result to onSuccess or onDeliverySuccess, or the error to onError, and then hides the
 * indicator. The delivery call does not reload the list; the view gets only the bare
 * BaseObjectBean.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.DeliverGoodsContract;
import com.dalrelor.network.model.DeliverGoodsModel;

import io.reactivex.functions.Consumer;

public class DeliverGoodsPresenter extends BasePresenter<DeliverGoodsContract.View> implements DeliverGoodsContract.Presenter {

    private DeliverGoodsContract.Model model;

    public DeliverGoodsPresenter(Context context) {
        model = new DeliverGoodsModel(context);
    }

    @Override
    public void goodsList(String page, String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Type arguments are spelled out on both Flo_io_main and bindAutoDispose, so each stage is
        // pinned to BaseObjectBean<GoodsListBean> and matches the subscriber's parameter type.
        model.goodsList(page, type).compose(RxScheduler.<BaseObjectBean<GoodsListBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<GoodsListBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodsListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodsListBean> bean) throws Exception {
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
    public void deliveryTruck(String id, String num) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Here the stages use the raw BaseObjectBean, matching the raw subscriber below; num is
        // forwarded as a String without any range check.
        model.deliveryTruck(id, num).compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(mView.<BaseObjectBean>bindAutoDispose())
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
}
