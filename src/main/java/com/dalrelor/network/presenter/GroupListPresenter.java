/*
 * Fetches one page of a period list for the view. It passes the page and type strings to the model
 * and hands the wrapped PeriodListBean to onSuccess, or the throwable to onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PeriodListBean;
import com.dalrelor.network.contract.GroupListContract;
import com.dalrelor.network.model.GroupListModel;

import io.reactivex.functions.Consumer;

public class GroupListPresenter extends BasePresenter<GroupListContract.View> implements GroupListContract.Presenter {

    private GroupListContract.Model model;

    public GroupListPresenter(Context context) {
        model = new GroupListModel(context);
    }

    @Override
    public void getPeriodList(String page, String type) {
        if (!isViewAttached()) {
            return;
        }
        // The loading indicator is shown before subscribing and hidden in both consumers, so it
        // stays balanced whether the request succeeds or fails. The presenter keeps no page state,
        // so the caller picks each page.
        mView.showLoading();
        model.getPeriodList(page, type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PeriodListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PeriodListBean> bean) throws Exception {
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
