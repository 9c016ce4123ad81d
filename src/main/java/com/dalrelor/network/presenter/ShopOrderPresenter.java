/*
 * Fetches order history for a year, month, day, tab and page through a model built from the
 * Context. It follows the same steps as the other presenters here: attach check, loading,
 * subscription, then a report. Results are delivered to onHistorySuccess and failures to onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderContract;
import com.dalrelor.network.model.ShopOrderModel;

import io.reactivex.functions.Consumer;

public class ShopOrderPresenter extends BasePresenter<ShopOrderContract.View> implements ShopOrderContract.Presenter {

    private ShopOrderContract.Model model;

    public ShopOrderPresenter(Context context) {
        model = new ShopOrderModel(context);
    }

    @Override
    public void storeHistory(String year, String month, String day, String tab, String page) {
        // Nothing is sent when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The explicit type arguments on Flo_io_main and bindAutoDispose pin both generic calls to
        // BaseObjectBean<OrderOnGoingBean>, rather than leaving them to inference, so they match
        // the Consumer below.
        model.storeHistory(year, month, day, tab, page).compose(RxScheduler.<BaseObjectBean<OrderOnGoingBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<OrderOnGoingBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderOnGoingBean>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderOnGoingBean> bean) throws Exception {
                        mView.onHistorySuccess(bean);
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
