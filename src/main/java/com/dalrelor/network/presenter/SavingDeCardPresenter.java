/*
 * Loads the card list and the real-name status through one SavingDeCardModel, delivering
 * SavingDeCardBean to onSuccess and RealnameIsAuthBean to onRealnameSuccess. The two requests are
 * independent: neither method waits for or calls the other, and no rule tying cards to real-name
 * status is applied here.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.contract.SavingDeCardContract;
import com.dalrelor.network.model.SavingDeCardModel;

import io.reactivex.functions.Consumer;

public class SavingDeCardPresenter extends BasePresenter<SavingDeCardContract.View> implements SavingDeCardContract.Presenter {

    private SavingDeCardContract.Model model;

    public SavingDeCardPresenter(Context context) {
        model = new SavingDeCardModel(context);
    }

    @Override
    public void myDepositCardList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.myDepositCardList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SavingDeCardBean>>() {
                    @Override
                    public void accept(BaseObjectBean<SavingDeCardBean> bean) throws Exception {
                        // The card list is handed over as received; the presenter keeps no copy
                        // for later calls.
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

    /**
     * Both requests show loading separately; if both run at once the view gets two showLoading and
     * two hideLoading calls.
     */
    @Override
    public void RealnameIsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        mView.onRealnameSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures of both requests go to the same onError, which gets only the
                        // throwable, so the view cannot tell from it which request failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
