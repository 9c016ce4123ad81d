/*
 * Loads and deletes collected goods and stores through a MyCollectionModel. Each method checks
 * that a view is attached, shows loading, and subscribes through RxScheduler.Flo_io_main() and the
 * view's bindAutoDispose(). It then calls a view callback and hides loading. The two list requests
 * report to separate callbacks, onGoodsSuccess and onStoreSuccess. Both delete requests report to
 * the same onDelSuccess, so the view needs its own record of which delete it started.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CollectStoreListBean;
import com.dalrelor.network.bean.GoodCollectionBean;
import com.dalrelor.network.contract.MyCollectionContract;
import com.dalrelor.network.model.MyCollectionModel;

import io.reactivex.functions.Consumer;

/**
 * 我的收藏：商品与店铺
 */
public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {

    /**
     * Set once in the constructor and used by all four methods.
     */
    private MyCollectionContract.Model model;

    public MyCollectionPresenter(Context context) {
        model = new MyCollectionModel(context);
    }

    @Override
    public void getGoodsList(String page) {
        // The call is dropped when no view is attached, so no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Only a page string is forwarded; the GoodCollectionBean reply goes to onGoodsSuccess.
        model.getGoodsList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GoodCollectionBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GoodCollectionBean> bean) throws Exception {
                        mView.onGoodsSuccess(bean);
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
    public void collectStoreList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This is a separate paged list from getGoodsList; its CollectStoreListBean reply goes to
        // onStoreSuccess.
        model.collectStoreList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CollectStoreListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CollectStoreListBean> bean) throws Exception {
                        mView.onStoreSuccess(bean);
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
    public void delGoods(String gids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // gids is passed as one string, unchanged; any joining of several ids must be done by the
        // caller.
        model.delGoods(gids).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The same callback is used by collectDelStore, so this reply alone does
                        // not say whether goods or stores were deleted.
                        mView.onDelSuccess(bean);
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
    public void collectDelStore(String store_ids) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // store_ids is forwarded as one unchanged string, and success goes to onDelSuccess, shared
        // with delGoods.
        model.collectDelStore(store_ids).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onDelSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from every request in this class go to this same onError.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
