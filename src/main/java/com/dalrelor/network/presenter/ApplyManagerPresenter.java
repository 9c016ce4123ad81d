/*
 * Presenter for the application list. applyList sends page and type to ApplyManagerModel and
 * composes the Flowable with RxScheduler.Flo_io_main(), binding it through the view's
 * bindAutoDispose(). It passes the reply to onSuccess or the error to onError, showing loading
 * before the request and hiding it after either outcome.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.ApplyManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.ApplyManagerContract;
import com.dalrelor.network.model.ApplyManagerModel;

import io.reactivex.functions.Consumer;

public class ApplyManagerPresenter extends BasePresenter<ApplyManagerContract.View>
        implements ApplyManagerContract.Presenter{
    private ApplyManagerContract.Model model ;

    public ApplyManagerPresenter(Context context){
        model = new ApplyManagerModel(context);
    }

    @Override
    public void applyList(String page, String type) {
        // When the view is gone, the method returns without making a request or showing loading.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.applyList(page, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ApplyManagerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ApplyManagerBean> bean) throws Exception {
                        // The presenter keeps no list, so any merging of pages happens in the
                        // view.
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
