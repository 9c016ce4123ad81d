/*
 * Backs a sign-in list screen with four requests on one SignListModel: a paged list, order
 * creation from a prepared request body, a notify call by id, and a real-name status check. Each
 * method returns early when no view is attached; otherwise it shows loading and runs the model's
 * stream through RxScheduler.Flo_io_main and bindAutoDispose. A success goes to a callback
 * specific to that request and a failure to onError, each followed by hideLoading. The only state
 * is the model created in the constructor, and the methods do not depend on one another's order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.contract.SignListContract;
import com.dalrelor.network.model.SignListModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SignListPresenter extends BasePresenter<SignListContract.View>
        implements SignListContract.Presenter {

    /**
     * Assigned once from the constructor's Context and used by every request method.
     */
    private SignListContract.Model model;
    public SignListPresenter(Context context){
        model=new SignListModel(context);
    }


    /**
     * The IndexDataBean result goes to the generic onSuccess; every other call in this class has
     * its own named callback.
     */
    @Override
    public void getSigninList(String page) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // page is forwarded unchanged, with no check for empty or malformed values.
        model.getSigninList(page)
                .compose(RxScheduler.<BaseObjectBean<IndexDataBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<IndexDataBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<IndexDataBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<IndexDataBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The OkHttp RequestBody arrives already built. This presenter neither reads nor checks it, so
     * its content and media type are set entirely by the caller. The CreateSigninOrderBean result
     * goes to onCreateSigninOrderSuccess.
     */
    @Override
    public void createSigninOrder(RequestBody body) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.createSigninOrder(body)
                .compose(RxScheduler.<BaseObjectBean<CreateSigninOrderBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<CreateSigninOrderBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CreateSigninOrderBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<CreateSigninOrderBean> bean) throws Exception {
                        mView.onCreateSigninOrderSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The id goes to the model as given. The reply is an untyped BaseObjectBean, named rxResult
     * here but handled like the other beans, and it is delivered to onNotifyIndexSuccess.
     */
    @Override
    public void notifyIndex(String id) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.notifyIndex(id)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean rxResult) throws Exception {
                        mView.onNotifyIndexSuccess(rxResult);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Matches PayPresenter.RealnameIsAuth, with the same bean type and callback name, but reports
     * to this class's SignListContract view.
     */
    @Override
    public void RealnameIsAuth() {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.RealnameIsAuth()
                .compose(RxScheduler.<BaseObjectBean<RealnameIsAuthBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<RealnameIsAuthBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        mView.onRealnameIsAuthSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failure from any of the four requests lands here, and hideLoading then
                        // clears the indicator shown before the call.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }


}
