/*
 * Adds or changes a debit card in two separate requests to AddSavingDeCardModel: GetBankName looks
 * up details for a card number, and BindcardHandleBankCard submits the holder and card fields.
 * Both send failures to the same view.onError, while successes go to distinct callbacks,
 * onBankNameSuccess and onBindSuccess. Only the bind request shows and hides the loading
 * indicator.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddSavingDeCardContract;
import com.dalrelor.network.model.AddSavingDeCardModel;

import io.reactivex.functions.Consumer;

/**
 * 添加/更换储蓄卡
 */
public class AddSavingDeCardPresenter extends BasePresenter<AddSavingDeCardContract.View> implements AddSavingDeCardContract.Presenter {

    private AddSavingDeCardContract.Model model;

    public AddSavingDeCardPresenter(Context context) {
        model = new AddSavingDeCardModel(context);
    }

    @Override
    public void GetBankName(String bankcard) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here and no hideLoading in either callback, so this lookup runs without
        // the indicator; the view cannot tell from onError alone whether this lookup or a bind
        // failed.
        model.GetBankName(bankcard).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BackInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BackInfoBean> bean) throws Exception {
                        mView.onBankNameSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void BindcardHandleBankCard(String type, String realname, String idcard, String bankname, String bankcard, String mobile) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // All six arguments are forwarded as given with no checks, so null or empty values reach
        // the model unchanged.
        model.BindcardHandleBankCard(type, realname, idcard, bankname, bankcard, mobile).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onBindSuccess(bean);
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
