/*
 * Loads three data sets for one period id: its detail, a page of its rounds, and its participating
 * users. Each request goes through a NewBindBoxModel and its result is forwarded to the attached
 * view. Every public method follows the same sequence. It returns early if no view is attached,
 * shows loading, and subscribes to the model's stream through RxScheduler.Flo_io_main() and the
 * view's bindAutoDispose converter. It then delivers the bean or the error before hiding loading.
 * The three requests share only the model field and the view, so they can be issued in any order
 * or at the same time.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupUsersBean;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.NewBindBoxContract;
import com.dalrelor.network.model.NewBindBoxModel;

import io.reactivex.functions.Consumer;

/**
 * 拼团期数详情：详情、轮次与参与用户
 */
public class NewBindBoxPresenter extends BasePresenter<NewBindBoxContract.View> implements NewBindBoxContract.Presenter {

    /**
     * Created once in the constructor and reused by every request; the presenter holds no other
     * state of its own.
     */
    private NewBindBoxContract.Model model;

    public NewBindBoxPresenter(Context context) {
        model = new NewBindBoxModel(context);
    }

    @Override
    public void PeriodGetInner(String period_id) {
        // With no view attached the call returns before showing loading, so no request is made and
        // the caller gets no callback at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // With RxJava's two-consumer subscribe, an exception thrown inside the success consumer is
        // routed to the error consumer. The view then gets onError followed by hideLoading.
        model.PeriodGetInner(period_id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PeriodInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PeriodInnerBean> bean) throws Exception {
                        mView.onPeriodInnerSuccess(bean);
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
    public void periodRondaList(String period_id, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.periodRondaList(period_id, page).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RondaListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RondaListBean> bean) throws Exception {
                        mView.onRondaListSuccess(bean);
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
    public void getGroupUsers(String period_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getGroupUsers(period_id).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<GroupUsersBean>>() {
                    @Override
                    public void accept(BaseArrayBean<GroupUsersBean> bean) throws Exception {
                        mView.onGroupUsersSuccess(bean);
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
