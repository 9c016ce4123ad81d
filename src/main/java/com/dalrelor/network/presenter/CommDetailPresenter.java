/*
 * Serves an item detail screen with seven requests to CommDetailModel: three fetch item detail
 * (goodsGetInner, signinGetInner, blindboxInner), addGoods and delGoods add and remove an item by
 * id, and cartAdd puts a SKU and quantity into the cart. Every method first returns if no view is
 * attached, then shows the loading indicator, subscribes to the model, passes the response to a
 * view callback or the error to onError, and hides the indicator. Several methods share a
 * callback, so the view must remember which request it issued to interpret a response.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsInnerBean;
import com.dalrelor.network.contract.CommDetailContract;
import com.dalrelor.network.model.CommDetailModel;

import io.reactivex.functions.Consumer;

public class CommDetailPresenter extends BasePresenter<CommDetailContract.View> implements CommDetailContract.Presenter {

    /**
     * Set once in the constructor; all seven methods use this one instance.
     */
    private CommDetailContract.Model model;

    public CommDetailPresenter(Context context) {
        model = new CommDetailModel(context);
    }

    @Override
    public void goodsGetInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // goodsGetInner and blindboxInner both end in onSuccess with the same GoodsInnerBean type,
        // so the view cannot tell their responses apart by callback.
        model.goodsGetInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodsInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodsInnerBean> bean) throws Exception {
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
    public void signinGetInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.signinGetInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodsInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodsInnerBean> bean) throws Exception {
                        // Unlike the other two detail requests, this one reports through
                        // onSigninInnerSuccess, keeping its response separate.
                        mView.onSigninInnerSuccess(bean);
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
    public void blindboxInner(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.blindboxInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodsInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodsInnerBean> bean) throws Exception {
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
    public void addGoods(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addGoods(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onAddGoodsSuccess(bean);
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
    public void delGoods(String id) {
        if (!isViewAttached()) {
            // Like the other methods, returns without any callback when detached, so no loading
            // indicator is left showing.
            return;
        }
        mView.showLoading();
        model.delGoods(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // delGoods also reports through onAddGoodsSuccess, the same callback as
                        // addGoods, so a success there may follow either an add or a remove; the
                        // view has to track which one it issued.
                        mView.onAddGoodsSuccess(bean);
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
    public void cartAdd(String goodsId, String skuId, String num) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // goodsId, skuId and num are all Strings and are forwarded unchanged; a zero or empty
        // quantity is not checked here and reaches the model as given.
        model.cartAdd(goodsId, skuId, num).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // Cart additions get their own callback, onAddSuccess, distinct from the
                        // onAddGoodsSuccess used by addGoods and delGoods.
                        mView.onAddSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Every method sends failures to the one onError, so errors carry no hint
                        // of which of the seven requests raised them.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
