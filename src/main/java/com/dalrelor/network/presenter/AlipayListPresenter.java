/*
 * Loads the user's Alipay account list and checks real-name verification status through
 * AlipayListModel, each as its own request. Both methods show the loading indicator, subscribe to
 * the model, deliver the typed result to onSuccess or onRealnameSuccess, and send failures to the
 * shared onError before hiding the indicator. The two calls share no state besides the model and
 * the view, so they can run in either order and may overlap.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyAlipayListBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.AlipayListContract;
import com.dalrelor.network.model.AlipayListModel;

import io.reactivex.functions.Consumer;

public class AlipayListPresenter extends BasePresenter<AlipayListContract.View> implements AlipayListContract.Presenter {

    /**
     * Built once from the Context in the constructor; the methods only read it.
     */
    private AlipayListContract.Model model;

    public AlipayListPresenter(Context context) {
        model = new AlipayListModel(context);
    }

    @Override
    public void myAlipayList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.myAlipayList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MyAlipayListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MyAlipayListBean> bean) throws Exception {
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
    public void RealnameIsAuth() {
        // Returns silently when no view is attached, so the caller gets no callback at all in that
        // case.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        // The view receives the whole BaseObjectBean wrapper rather than just the
                        // RealnameIsAuthBean, so unwrapping is left to the view.
                        mView.onRealnameSuccess(bean);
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
