/*
 * Loads one page of daily profit records from EveryDayModel and passes the result or the error to
 * the view, wrapped in the loading indicator. The response is typed as BillListBean, the same bean
 * type that BillListPresenter delivers.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.EveryDayContract;
import com.dalrelor.network.model.EveryDayModel;

import io.reactivex.functions.Consumer;

public class EveryDayPresenter extends BasePresenter<EveryDayContract.View> implements EveryDayContract.Presenter {

    private EveryDayContract.Model model;

    public EveryDayPresenter(Context context) {
        model = new EveryDayModel(context);
    }

    @Override
    public void dayProfitList(String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page is a String forwarded unchanged; each call is a separate request with its own
        // hideLoading, so overlapping page loads each clear the indicator when they finish.
        model.dayProfitList(page).compose(RxScheduler.Flo_io_main())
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
