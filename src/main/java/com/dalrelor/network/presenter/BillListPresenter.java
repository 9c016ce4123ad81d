/*
 * Fetches a page of bill records for a given type and genre from BillListModel and reports the
 * BaseObjectBean<BillListBean> or any error to the view, showing the loading indicator until the
 * callback has run.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.model.BillListModel;

import io.reactivex.functions.Consumer;

public class BillListPresenter extends BasePresenter<BillListContract.View> implements BillListContract.Presenter {

    private BillListContract.Model model;

    public BillListPresenter(Context context) {
        model = new BillListModel(context);
    }

    @Override
    public void billList(String type, String page, String genre) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All three arguments are forwarded unchanged and unvalidated, in the same order, so empty
        // or null values reach the model as they are.
        model.billList(type, page, genre).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BillListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BillListBean> bean) throws Exception {
                        // Each call opens its own subscription, so repeated calls for successive
                        // pages deliver their results in whatever order the requests complete.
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
