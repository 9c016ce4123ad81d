/*
 * Fetches one withdrawal detail for a view. getWithdrawalInner forwards id and type to the model
 * and shows loading while the request runs. It hands back either the WithdrawalInnerBean result
 * through onSuccess or the Throwable through onError, hiding loading after each.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.dalrelor.network.contract.WithdrawalInnerContract;
import com.dalrelor.network.model.WithdrawalInnerModel;

import io.reactivex.functions.Consumer;

public class WithdrwalInnerPresenter extends BasePresenter<WithdrawalInnerContract.View> implements WithdrawalInnerContract.Presenter {

    private WithdrawalInnerContract.Model model;

    public WithdrwalInnerPresenter(Context context) {
        model = new WithdrawalInnerModel(context);
    }

    @Override
    public void getWithdrawalInner(String id, String type) {
        // Returns before any loading indicator appears when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // id and type reach the model unchecked, so empty or null values are passed along as they
        // are.
        model.getWithdrawalInner(id, type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<WithdrawalInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<WithdrawalInnerBean> bean) throws Exception {
                        // The view receives the bean before hideLoading runs.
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
