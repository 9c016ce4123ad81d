/*
 * Loads box stats through a model built from the Context. getBoxStatsData returns early without a
 * view. Otherwise it shows loading, subscribes through RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose(), and passes BoxStatsDataBean results or errors to the view before hiding
 * loading.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxStatsDataBean;
import com.dalrelor.network.contract.TreasureChestContract;
import com.dalrelor.network.model.TreasureChestModel;

import io.reactivex.functions.Consumer;

public class TreasureChestPresenter extends BasePresenter<TreasureChestContract.View> implements TreasureChestContract.Presenter {

    private TreasureChestContract.Model model;

    public TreasureChestPresenter(Context context) {
        model = new TreasureChestModel(context);
    }

    @Override
    public void getBoxStatsData() {
        // A detached view means no loading state and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBoxStatsData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BoxStatsDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BoxStatsDataBean> bean) throws Exception {
                        // The view receives the data before hideLoading, so it handles the result
                        // while loading is still shown.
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
