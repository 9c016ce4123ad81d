/*
 * Submits a real name and an ID card number through a RealNameInfoModel. It then reports the reply
 * to the view's onSuccess or the throwable to onError, hiding loading afterwards.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.RealNameInfoContract;
import com.dalrelor.network.model.RealNameInfoModel;

import io.reactivex.functions.Consumer;

/**
 * 实名信息presenter
 */
public class RealNameInfoPresenter extends BasePresenter<RealNameInfoContract.View> implements RealNameInfoContract.Presenter {
    private RealNameInfoContract.Model model;

    public RealNameInfoPresenter(Context context) {
        model = new RealNameInfoModel(context);
    }

    /**
     * Both values are passed in the order realname, idcard, with no format check here. As two
     * strings, swapping them at a call site would compile, so callers must keep the order.
     */
    @Override
    public void Realname_Auth(String realname, String idcard) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.Realname_Auth(realname, idcard).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        // onSuccess receives the raw bean; any check of its contents is left to
                        // the view.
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
