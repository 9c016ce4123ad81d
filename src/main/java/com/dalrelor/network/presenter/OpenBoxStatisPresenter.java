/*
 * Fetches one page of MyBlindBoxBean data through an OpenBoxStatisModel and hands the bean to the
 * view's onSuccess, or the throwable to onError, hiding loading afterwards in both cases. Nothing
 * is requested when no view is attached.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyBlindBoxBean;
import com.dalrelor.network.contract.OpenBoxStatisContract;
import com.dalrelor.network.model.OpenBoxStatisModel;

import io.reactivex.functions.Consumer;

public class OpenBoxStatisPresenter extends BasePresenter<OpenBoxStatisContract.View> implements OpenBoxStatisContract.Presenter {

    private OpenBoxStatisContract.Model model;

    public OpenBoxStatisPresenter(Context context) {
        model = new OpenBoxStatisModel(context);
    }

    @Override
    public void my_blindbox(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // page is forwarded as a string exactly as given; the presenter does no parsing or range
        // check on it.
        model.my_blindbox(page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyBlindBoxBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyBlindBoxBean> bean) throws Exception {
                        // onSuccess runs before hideLoading, so the view still shows loading while
                        // it renders the bean.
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
