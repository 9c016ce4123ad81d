/*
 * Binds or changes an Alipay account for the attached view by forwarding a type and an account
 * string to AddAlipayModel and reporting the outcome back. handleAlipay shows the loading
 * indicator, subscribes to the model's stream, and on either a result or an error hands it to the
 * view before hiding the indicator.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.AddAlipayContract;
import com.dalrelor.network.model.AddAlipayModel;

import io.reactivex.functions.Consumer;

/**
 * 绑定/更换支付宝账户
 */
public class AddAlipayPresenter extends BasePresenter<AddAlipayContract.View> implements AddAlipayContract.Presenter {

    /**
     * Created once in the constructor from the given Context and never reassigned; the presenter
     * itself keeps no reference to the Context.
     */
    private AddAlipayContract.Model model;

    public AddAlipayPresenter(Context context) {
        model = new AddAlipayModel(context);
    }

    @Override
    public void handleAlipay(String type, String account) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.handleAlipay(type, account).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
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
