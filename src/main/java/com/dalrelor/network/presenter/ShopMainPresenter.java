/*
 * Backs a store's main page through one model built from the Context: getHomeData loads
 * HomeDataBean data for an id, and storeGetGoodsList forwards store_id, keyword and page to fetch
 * StoreGoodsBean data. Each call checks that the view is attached, shows loading and subscribes
 * through RxScheduler.Flo_io_main() and the view's bindAutoDispose(). It then calls the view's
 * success or error method and hides loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.HomeDataBean;
import com.dalrelor.network.bean.StoreGoodsBean;
import com.dalrelor.network.contract.ShopMainContract;
import com.dalrelor.network.model.ShopMainModel;

import io.reactivex.functions.Consumer;

public class ShopMainPresenter extends BasePresenter<ShopMainContract.View> implements ShopMainContract.Presenter {

    private ShopMainContract.Model model;

    public ShopMainPresenter(Context context) {
        model = new ShopMainModel(context);
    }

    @Override
    public void getHomeData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getHomeData(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HomeDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HomeDataBean> bean) throws Exception {
                        // Home data goes to onSuccess and goods lists go to onGoodsList, so the
                        // view can tell the two results apart.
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
    public void storeGetGoodsList(String store_id, String keyword, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All three strings are forwarded unchanged, so a page such as "2" or an empty keyword
        // reaches the model exactly as the caller passed it.
        model.storeGetGoodsList(store_id, keyword, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<StoreGoodsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<StoreGoodsBean> bean) throws Exception {
                        mView.onGoodsList(bean);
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
