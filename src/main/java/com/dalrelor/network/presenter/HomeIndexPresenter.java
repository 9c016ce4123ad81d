/*
 * Backs a home screen with eleven independent requests to HomeIndexModel. Each is routed to its
 * own success callback on the view, and all share onError. Every method follows the same path:
 * return early if no view is attached, show loading, and subscribe to the model's stream through
 * the RxScheduler transformer and the view's dispose binding. It then calls the success callback
 * or onError and hides loading. No fields besides the model are kept, so results are not cached
 * and calling a method again issues a fresh request. When several of these run together, each one
 * toggles the same loading methods on its own.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BlindBoxIndexBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.HomeIndexdata;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;
import com.dalrelor.network.bean.StoreListBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.HomeIndexDataContract;
import com.dalrelor.network.model.HomeIndexModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class HomeIndexPresenter extends BasePresenter<HomeIndexDataContract.View> implements HomeIndexDataContract.Presenter {

    private HomeIndexDataContract.Model model;

    /**
     * One model instance, built from the context, serves all eleven requests for the lifetime of
     * this presenter.
     */
    public HomeIndexPresenter(Context context) {
        model = new HomeIndexModel(context);
    }

    @Override
    public void indexdata() {
        // Skipping here also skips showLoading, so a detached screen never gets an indicator it
        // cannot hide.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // indexdata and getIndexData are separate requests with different result types:
        // HomeIndexdata here and IndexDataBean below. They report through onSuccess and
        // onIndexDataSuccess respectively.
        model.indexdata().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HomeIndexdata>>() {
                    @Override
                    public void accept(BaseObjectBean<HomeIndexdata> bean) throws Exception {
                        // Only this request uses the generic onSuccess; every other method on this
                        // presenter has a named callback.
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

    @Override
    public void getIndexData() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This is the second index request. Its failure does not affect indexdata, since each
        // subscription stands alone.
        model.getIndexData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<IndexDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<IndexDataBean> bean) throws Exception {
                        mView.onIndexDataSuccess(bean);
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
    public void blindbox_index() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Takes no arguments, so every call fetches the blind-box index afresh; repeated calls are
        // not merged.
        model.blindbox_index().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BlindBoxIndexBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BlindBoxIndexBean> bean) throws Exception {
                        mView.onBlindBoxSuccess(bean);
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
    public void memberNotice() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The notice result is passed to onMemberNoticeSuccess as the wrapped bean. Unwrapping it
        // and checking for empty content are left to the view.
        model.memberNotice().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<MemberNoticeBean>>() {
                    @Override
                    public void accept(BaseObjectBean<MemberNoticeBean> bean) throws Exception {
                        mView.onMemberNoticeSuccess(bean);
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
    public void getStoreList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // getStoreList sends no page or filter arguments, unlike getTabGoodsList, which pages by
        // cid.
        model.getStoreList().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<StoreListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<StoreListBean> bean) throws Exception {
                        // The store list goes to onStoreSuccess; an empty list is still a success
                        // and is not treated specially here.
                        mView.onStoreSuccess(bean);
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
    public void RealnameIsAuth() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The auth status is fetched fresh on each call. Nothing here remembers an earlier answer,
        // so the view must call again to see a change.
        model.RealnameIsAuth().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RealnameIsAuthBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RealnameIsAuthBean> bean) throws Exception {
                        mView.onRealnameIsAuthSuccess(bean);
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
    public void collectAddStore(String relevance_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // relevance_id goes to the model unchanged. The raw BaseObjectBean result carries no typed
        // payload, and a duplicate call sends a duplicate request.
        model.collectAddStore(relevance_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onCollectStoreSuccess(bean);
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
    public void hasUnRead() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Even this unread check shows and hides the loading indicator, so calling it often
        // toggles the indicator each time.
        model.hasUnRead().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<HasUnReadBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HasUnReadBean> bean) throws Exception {
                        mView.onUnReadSuccess(bean);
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
    public void getTabGoodsList(String cid, String page) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // cid and page are both strings passed straight through. The presenter keeps no current
        // page, so paging and appending results belong to the view.
        model.getTabGoodsList(cid, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TabGoodsListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TabGoodsListBean> bean) throws Exception {
                        // Both consumers hide loading after the view handler runs, so the handler
                        // sees the indicator still showing.
                        mView.onGoodsListSuccess(bean);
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
    public void createSigninOrder(RequestBody params) {
        // createSigninOrder does not check params for null; whatever is passed reaches the model.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Unlike the other methods, this one takes a prebuilt okhttp RequestBody. The caller is
        // responsible for its content and media type, and the presenter forwards it untouched.
        model.createSigninOrder(params).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<CreateSigninOrderBean>>() {
                    @Override
                    public void accept(BaseObjectBean<CreateSigninOrderBean> bean) throws Exception {
                        // The CreateSigninOrderBean reaches the view before loading is hidden.
                        // Nothing here chains it into another request; the view decides what
                        // follows.
                        mView.onCreateSigninOrderSuccess(bean);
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
    public void notifyIndex(String order_no) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // order_no is forwarded as given, and the reply is an untyped BaseObjectBean, so the view
        // receives no typed payload.
        model.notifyIndex(order_no).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onNotifyIndexSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // When a request fails, onError gets the throwable with no record of which
                        // of the eleven requests raised it.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
