/*
 * Binds a credit card: addCreditCard passes the seven card fields unchanged, in the same order, to
 * AddCreditCardModel and relays the response or the error to the view, with showLoading before the
 * request and hideLoading after either callback.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddCreditCardContract;
import com.dalrelor.network.model.AddCreditCardModel;

import io.reactivex.functions.Consumer;

/**
 * 绑定信用卡
 */
public class AddCreditCardPresenter extends BasePresenter<AddCreditCardContract.View> implements AddCreditCardContract.Presenter {

    private AddCreditCardContract.Model model;

    public AddCreditCardPresenter(Context context) {
        model = new AddCreditCardModel(context);
    }

    @Override
    public void addCreditCard(String bankcard, String bankname, String mobile, String expired, String cvn, String billday, String repayday) {
        // Returns before showing any loading indicator or issuing the request when no view is
        // attached, since every later step calls into mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addCreditCard(bankcard, bankname, mobile, expired, cvn, billday, repayday).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // The view's onSuccess runs before hideLoading, so the indicator is still
                        // visible while the view handles the result.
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
