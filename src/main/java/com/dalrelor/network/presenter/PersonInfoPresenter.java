/*
 * Saves a name through a PersonInfoModel and reports the untyped BaseObjectBean reply to the
 * view's onUserSuccess, or the throwable to onError, hiding loading after either.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.contract.PersonInfoContract;
import com.dalrelor.network.model.PersonInfoModel;

import io.reactivex.functions.Consumer;

public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {

    private PersonInfoContract.Model model;

    public PersonInfoPresenter(Context context) {
        model = new PersonInfoModel(context);
    }

    /**
     * name is sent as given, with no trimming or empty check here. If no view is attached the call
     * is dropped without a request or callback.
     */
    @Override
    public void saveName(String name) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.saveName(name).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onUserSuccess(bean);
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
