/*
 * Serves a screen built around one period_id, exposing four requests keyed by it: the group list,
 * one group's detail, the period's box goods, and an unpacking action whose reply is a list of box
 * goods. Each goes through the same OpenGroupModel, is composed with RxScheduler.Flo_io_main() and
 * bound to the view with bindAutoDispose. Each ends with its own view callback or onError,
 * followed by hideLoading. No result is stored in the presenter, so a screen that needs several of
 * these must call each method and combine the results in the view.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.model.OpenGroupModel;

import io.reactivex.functions.Consumer;

public class OpenGroupPresenter extends BasePresenter<OpenGroupContract.View> implements OpenGroupContract.Presenter {

    private OpenGroupContract.Model model;

    public OpenGroupPresenter(Context context) {
        model = new OpenGroupModel(context);
    }

    @Override
    public void getGroupList(String period_id) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown per request; if two of these run at once, the view receives two
        // hideLoading calls, one as each finishes.
        mView.showLoading();
        model.getGroupList(period_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GroupListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GroupListBean> bean) throws Exception {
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
     * Unlike the other three requests, this one takes a second id alongside period_id and reports
     * through onInnerSuccess rather than onSuccess.
     */
    @Override
    public void grouponInner(String period_id, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.grouponInner(period_id, id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<GrouponInnerBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GrouponInnerBean> bean) throws Exception {
                        mView.onInnerSuccess(bean);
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
    public void getBoxGoods(String period_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBoxGoods(period_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BoxGoodsBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BoxGoodsBean> bean) throws Exception {
                        mView.onBoxGoodSuccess(bean);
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
     * unpacking and getBoxGoods both deliver BoxGoodsBean data. unpacking's reply is a
     * BaseArrayBean rather than a BaseObjectBean and goes to onUnpackingSuccess, so the view must
     * handle the two shapes separately.
     */
    @Override
    public void unpacking(String period_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.unpacking(period_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<BoxGoodsBean>>() {
                    @Override
                    public void accept(BaseArrayBean<BoxGoodsBean> bean) throws Exception {
                        mView.onUnpackingSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // All four methods fail the same way, onError then hideLoading, and onError
                    // gets only the throwable. The view therefore cannot tell from this callback
                    // alone which of the four requests failed.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
