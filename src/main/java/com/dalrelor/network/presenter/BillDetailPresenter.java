/*
 * Loads one page of settlement records, filtered by a type and a date, from BillDetailModel and
 * passes the typed response or any error to the view, wrapping the request in the loading
 * indicator.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettleMentListBean;
import com.dalrelor.network.contract.BillDetailContract;
import com.dalrelor.network.model.BillDetailModel;

import io.reactivex.functions.Consumer;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.View> implements BillDetailContract.Presenter {

    private BillDetailContract.Model model;

    public BillDetailPresenter(Context context) {
        model = new BillDetailModel(context);
    }

    @Override
    public void settlementList(String type, String date, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The explicit type arguments on Flo_io_main and bindAutoDispose fix both stages to
        // BaseObjectBean<SettleMentListBean>, matching the parameter type of the subscriber below.
        model.settlementList(type, date, page).compose(RxScheduler.<BaseObjectBean<SettleMentListBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<SettleMentListBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SettleMentListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SettleMentListBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading follows onError, so the indicator stays up while the view
                        // handles the failure.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
