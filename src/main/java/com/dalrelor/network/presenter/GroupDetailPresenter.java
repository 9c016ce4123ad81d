/*
 * Serves a detail screen with four independent requests. MmporderInner loads a record by id.
 * getRondaList and getRondaListDate load paged RondaListBean lists, the second also sending a date
 * string. setOutPeriod sends an id and returns an OutPeriodBean. Each method checks for an
 * attached view, shows loading, subscribes through the RxScheduler transformer and the view's
 * dispose binding, and hides loading after its own success callback or the shared onError. Only
 * the model created in the constructor is shared; requests may overlap, and each one hides the
 * indicator when it ends.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderInnerBean;
import com.dalrelor.network.bean.OutPeriodBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.GroupDetailContract;
import com.dalrelor.network.model.GroupDetailModel;

import io.reactivex.functions.Consumer;

public class GroupDetailPresenter extends BasePresenter<GroupDetailContract.View> implements GroupDetailContract.Presenter {

    private GroupDetailContract.Model model;

    public GroupDetailPresenter(Context context) {
        model = new GroupDetailModel(context);
    }

    @Override
    public void MmporderInner(String id) {
        // Returning here also skips showLoading, so the view never sees an indicator for a request
        // that was not made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.MmporderInner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MmporderInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MmporderInnerBean> bean) throws Exception {
                        // The detail bean goes to the generic onSuccess, while the list and
                        // setOutPeriod results use named callbacks.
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
    public void getRondaList(String id, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Both list requests return the same RondaListBean type, so they report through separate
        // callbacks: onRondaSuccess here and onRondaDateSuccess below. This lets the view know
        // which query answered.
        model.getRondaList(id, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RondaListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RondaListBean> bean) throws Exception {
                        mView.onRondaSuccess(bean);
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
    public void getRondaListDate(String id, String page, String date) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The date string is passed as given, so its format must already match what the model
        // sends. Null or empty values are not caught here.
        model.getRondaListDate(id, page, date).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RondaListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RondaListBean> bean) throws Exception {
                        mView.onRondaDateSuccess(bean);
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
    public void setOutPeriod(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Like the other requests, a failure is not retried: the error goes straight to onError
        // and the indicator is hidden.
        model.setOutPeriod(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OutPeriodBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OutPeriodBean> bean) throws Exception {
                        mView.onOutPeriodSuccess(bean);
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
