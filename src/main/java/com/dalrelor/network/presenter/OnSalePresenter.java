/*
 * Fetches a page of goods filtered by type, fetches the SKU list of one goods item, and submits
 * SKU edits, each through an OnSaleModel built from the constructor's Context. Each method checks
 * that a view is attached, shows loading, and subscribes on the model's stream with
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose converter. It finishes by calling a
 * distinct view success callback or onError, then hideLoading. Requests are independent and
 * nothing is cached between them.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodSkuListBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.OnSaleContract;
import com.dalrelor.network.model.OnSaleModel;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class OnSalePresenter extends BasePresenter<OnSaleContract.View> implements OnSaleContract.Presenter {

    private OnSaleContract.Model model;

    public OnSalePresenter(Context context) {
        model = new OnSaleModel(context);
    }

    @Override
    public void goodsList(String page, String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The explicit type arguments on Flo_io_main and bindAutoDispose pin the stream's element
        // type to BaseObjectBean<GoodsListBean>, so it matches the typed Consumer below without
        // relying on inference.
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
    public void goodsSkuList(String gid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.goodsSkuList(gid).compose(RxScheduler.<BaseObjectBean<GoodSkuListBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<GoodSkuListBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodSkuListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodSkuListBean> bean) throws Exception {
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

    /**
     * The RequestBody is built by the caller and handed to the model unchanged; the result arrives
     * as a raw BaseObjectBean with no typed payload.
     */
    @Override
    public void editGoodsSku(RequestBody skuInfo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.editGoodsSku(skuInfo).compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // onEditSuccess runs before hideLoading. A stream that completes without
                        // emitting reaches neither consumer, so hideLoading is then not called
                        // here.
                        mView.onEditSuccess(bean);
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
