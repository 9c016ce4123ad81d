/*
 * Requests logistics details for an order through a LogisticsInfoModel and passes the result to
 * the view. The single method returns early without a view. Otherwise it shows loading, sends
 * order_id and express_id unchanged, and reports the LogisticsBean reply or the error. It hides
 * loading after either outcome.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LogisticsBean;
import com.dalrelor.network.contract.LogisticsInfoContract;
import com.dalrelor.network.model.LogisticsInfoModel;

import io.reactivex.functions.Consumer;

/**
 * 物流详情
 */
public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoContract.View> implements LogisticsInfoContract.Presenter {

    /**
     * Set in the constructor and used for every getExpressInner call.
     */
    private LogisticsInfoContract.Model model;

    public LogisticsInfoPresenter(Context context) {
        model = new LogisticsInfoModel(context);
    }

    @Override
    public void getExpressInner(String order_id, String express_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Both ids are forwarded in the order order_id, express_id; nothing here checks that they
        // are non-empty.
        model.getExpressInner(order_id, express_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<LogisticsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<LogisticsBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        // Hiding comes after onError, so the view sees the error while loading is
                        // still shown.
                        mView.hideLoading();
                    }
                });
    }
}
