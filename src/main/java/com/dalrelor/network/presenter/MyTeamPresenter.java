/*
 * Requests team and fan data through MyTeamModel and routes each reply to its own view callback.
 * Each of the four methods checks that a view is attached and shows loading. It then subscribes to
 * the model's stream after RxScheduler.Flo_io_main() and the view's bindAutoDispose, and on an
 * item or an error calls the matching callback, then hideLoading. The two deFans overloads differ
 * in their arguments and in which callback receives the MyTeamBean, so the view tells the results
 * apart by callback.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;
import com.dalrelor.network.contract.MyTeamContract;
import com.dalrelor.network.model.MyTeamModel;

import io.reactivex.functions.Consumer;

/**
 * 我的团队线presenter层
 */
public class MyTeamPresenter extends BasePresenter<MyTeamContract.View> implements MyTeamContract.Presenter{

    /**
     * Built once in the constructor from the context and used by all four requests.
     */
    private MyTeamContract.Model model;

    public MyTeamPresenter(Context context) {
        model = new MyTeamModel(context);
    }

    /**
     * The title request takes no arguments and reports a MyTeamTitleBean through onSuccess.
     */
    @Override
    public void deFansTitle() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.deFansTitle().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyTeamTitleBean>>() {
            @Override
            public void accept(BaseObjectBean<MyTeamTitleBean> bean) throws Exception {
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
     * Three-argument overload: page, type and keyword go to the model in that order, and the
     * result lands in onQueryFanSuccess, not onFanSuccess.
     */
    @Override
    public void deFans(String page, String type, String keyword) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.deFans(page, type, keyword).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyTeamBean>>() {
            @Override
            public void accept(BaseObjectBean<MyTeamBean> bean) throws Exception {
                mView.onQueryFanSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // All four requests share onError, so an error does not say which request failed;
                // hideLoading still runs after it.
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void search(String word, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // word and page are forwarded unchanged. Results go to onSearchSuccess,
        // apart from both fan-list callbacks.
        model.search(word,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyTeamBean>>() {
            @Override
            public void accept(BaseObjectBean<MyTeamBean> bean) throws Exception {
                mView.onSearchSuccess(bean);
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
     * Two-argument overload: page and tab are forwarded, and the result goes to onFanSuccess, so a
     * view using both overloads gets two different callbacks for the same MyTeamBean type.
     */
    @Override
    public void deFans(String page,String tab) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is cleared only in the two callbacks; a stream that completes without an item
        // leaves it shown.
        mView.showLoading();
        model.deFans(page,tab).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<MyTeamBean>>() {
            @Override
            public void accept(BaseObjectBean<MyTeamBean> bean) throws Exception {
                mView.onFanSuccess(bean);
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
