/*
 * Loads message data for the news screen through NewsModel: unread counts, notice lists, tabs and
 * per-tab notices, plus a bindWebRead call that takes an id. Each of the five methods checks that
 * the view is attached and shows loading. It subscribes after RxScheduler.Flo_io_main() and the
 * view's bindAutoDispose, then calls a per-request success callback or the shared onError,
 * followed by hideLoading. getTabs is the one request that returns a BaseArrayBean; the rest
 * return BaseObjectBean. getTabNotices also logs the reply's message and code before passing it
 * on.
 */
package com.dalrelor.network.presenter;

import android.content.Context;
import android.util.Log;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewTabsBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.model.NewsModel;

import io.reactivex.functions.Consumer;

/**
 * 消息界面
 */
public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {
    /**
     * Created in the constructor and shared by all five requests.
     */
    private NewsContract.Model model;

    public NewsPresenter(Context context) {
        this.model = new NewsModel(context);
    }

    /**
     * Takes no arguments; the NewsCountBean reply goes to the generic onSuccess callback.
     */
    @Override
    public void unReadData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.unReadData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<NewsCountBean>>() {
            @Override
            public void accept(BaseObjectBean<NewsCountBean> bean) throws Exception {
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
     * cate and page are forwarded as given; the NewsBean reply goes to onNoticeListSuccess.
     */
    @Override
    public void noticeList(String cate, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.noticeList(cate,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<NewsBean>>() {
            @Override
            public void accept(BaseObjectBean<NewsBean> bean) throws Exception {
                mView.onNoticeListSuccess(bean);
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
     * The id is passed unchanged; the reply is a raw BaseObjectBean with no type argument, handed
     * to onBindWebReadSuccess.
     */
    @Override
    public void bindWebRead(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.bindWebRead(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean bean) throws Exception {
                mView.onBindWebReadSuccess(bean);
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
     * Takes no arguments; the reply is a BaseArrayBean of NewTabsBean, delivered to onTabSuccess.
     */
    @Override
    public void getTabs() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTabs().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseArrayBean<NewTabsBean>>() {
            @Override
            public void accept(BaseArrayBean<NewTabsBean> bean) throws Exception {
                mView.onTabSuccess(bean);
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
     * tab and page are forwarded in that order; the reply has the same NewsBean type as noticeList
     * but goes to onTabNoticesSuccess.
     */
    @Override
    public void getTabNotices(String tab, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTabNotices(tab,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<NewsBean>>() {
            @Override
            public void accept(BaseObjectBean<NewsBean> bean) throws Exception {
                // Logged at info level under the tag "result-->>" as msg===code, so a bean with
                // msg "ok" and code 1 logs "ok===1"; this runs before the view callback.
                Log.i("result-->>",bean.getMsg() +"===" + bean.getCode());
                mView.onTabNoticesSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Shared error path for all five requests, followed by hideLoading.
                mView.onError(e);
                mView.hideLoading();
            }
        });
    }
}
