/*
 * Drives three exchange requests for one view. translate and userExchange each send a single
 * string to the model, and both report success through onTranslateSuccess. getExchangeInfo fetches
 * an ExchangeInfoBean and reports it through onSuccess. Each method checks that the view is
 * attached, shows loading, subscribes to the model's stream through the RxScheduler transformer
 * and the view's dispose binding, and hides loading after the result or the error. The calls share
 * no state beyond the single model built in the constructor.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ExchangeInfoBean;
import com.dalrelor.network.bean.TranslateBean;
import com.dalrelor.network.contract.ExchangeContract;
import com.dalrelor.network.model.ExchangerModel;

import io.reactivex.functions.Consumer;

public class ExchangerPresenter extends BasePresenter<ExchangeContract.View> implements ExchangeContract.Presenter {

    private ExchangeContract.Model model;

    /**
     * The model is built once from the given context and reused by every request this presenter
     * makes.
     */
    public ExchangerPresenter(Context context) {
        model = new ExchangerModel(context);
    }

    @Override
    public void translate(String money) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.translate(money).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TranslateBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TranslateBean> bean) throws Exception {
                        // userExchange uses this same callback, so the view cannot tell from the
                        // callback alone which of the two requests produced the bean.
                        mView.onTranslateSuccess(bean);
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
    public void userExchange(String amount) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The amount string reaches the model unchanged; empty or null values are not checked
        // here.
        model.userExchange(amount).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TranslateBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TranslateBean> bean) throws Exception {
                        mView.onTranslateSuccess(bean);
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
    public void getExchangeInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getExchangeInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<ExchangeInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<ExchangeInfoBean> bean) throws Exception {
                        // Info results go to the generic onSuccess rather than onTranslateSuccess,
                        // which keeps them apart from the two exchange requests.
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
