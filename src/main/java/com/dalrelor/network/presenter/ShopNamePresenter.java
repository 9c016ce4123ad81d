/*
 * Sends a new store name through a model built from the Context. If a view is attached, it shows
 * loading and subscribes to the model's stream composed with RxScheduler.Flo_io_main() and bound
 * by the view's bindAutoDispose(). It then reports success or error and hides loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ShopNameContract;
import com.dalrelor.network.model.ShopNameModel;

import io.reactivex.functions.Consumer;

public class ShopNamePresenter extends BasePresenter<ShopNameContract.View> implements ShopNameContract.Presenter {

    private ShopNameContract.Model model;

    public ShopNamePresenter(Context context) {
        model = new ShopNameModel(context);
    }

    @Override
    public void editStoreName(String name) {
        // A detached view means the name is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.editStoreName(name).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The raw BaseObjectBean carries no typed payload, and hideLoading runs
                        // only after the view has handled it.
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
