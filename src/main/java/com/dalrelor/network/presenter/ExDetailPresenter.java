/*
 * Loads one detail record by id for the view bound to this presenter. inner asks ExDetailModel for
 * the record and applies the RxScheduler transformer and the view's dispose binding. It then hands
 * the wrapped WithdrawalInnerBean to onSuccess, or the throwable to onError, and hides the loading
 * indicator on either path.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.ExDetailContract;
import com.dalrelor.network.model.ExDetailModel;

import io.reactivex.functions.Consumer;

public class ExDetailPresenter extends BasePresenter<ExDetailContract.View> implements ExDetailContract.Presenter {

    private ExDetailContract.Model model;

    public ExDetailPresenter(Context context) {
        model = new ExDetailModel(context);
    }

    @Override
    public void inner(String id) {
        // Without an attached view there is nowhere to report, so no request is started and
        // showLoading is never called.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.inner(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawalInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<WithdrawalInnerBean> bean) throws Exception {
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
