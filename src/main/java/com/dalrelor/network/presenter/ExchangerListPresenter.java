/*
 * Fetches one page of a list for the view and reports it back as a BaseObjectBean wrapping
 * BillListBean. translateList passes the page string to the model unchanged. The result or the
 * error goes to the view, and the loading indicator shown before the request is hidden once either
 * arrives.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.ExChangerListContract;
import com.dalrelor.network.model.ExchangerListModel;

import io.reactivex.functions.Consumer;

public class ExchangerListPresenter extends BasePresenter<ExChangerListContract.View> implements ExChangerListContract.Presenter {

    private ExChangerListContract.Model model;

    public ExchangerListPresenter(Context context) {
        model = new ExchangerListModel(context);
    }

    @Override
    public void translateList(String page) {
        if (!isViewAttached()) {
            return;
        }
        // Each call shows the indicator and starts its own request. Nothing tracks overlapping
        // pages, so whichever request finishes first hides the indicator.
        mView.showLoading();
        model.translateList(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BillListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BillListBean> bean) throws Exception {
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
