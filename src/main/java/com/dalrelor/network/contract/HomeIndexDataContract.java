/*
 * Groups the requests behind a home screen: index data in two shapes, blind box index, member
 * notice, store list, real-name status, unread flag, tab goods pages, store collecting, signin
 * order creation and notifyIndex. The Presenter mirrors each of the eleven Model calls as a void
 * method. Each call has its own View success callback, so a handler knows which request finished
 * by the method it is in. memberNotice and RealnameIsAuth also appear in MainContract with the
 * same result types, and hasUnRead appears in MyContract.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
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

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface HomeIndexDataContract {

    interface Model {

        /**
         * indexdata and getIndexData are separate calls with separate result types, HomeIndexdata
         * and IndexDataBean, delivered to onSuccess and onIndexDataSuccess.
         */
        Flowable<BaseObjectBean<HomeIndexdata>> indexdata();
        Flowable<BaseObjectBean<IndexDataBean>> getIndexData();

        Flowable<BaseObjectBean<BlindBoxIndexBean>> blindbox_index();
        Flowable<BaseObjectBean<MemberNoticeBean>> memberNotice();

        Flowable<BaseObjectBean<StoreListBean>> getStoreList();
        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();

        /**
         * relevance_id is passed as a string. The reply is an untyped BaseObjectBean with no
         * payload type, handed to onCollectStoreSuccess.
         */
        Flowable<BaseObjectBean> collectAddStore(String relevance_id);


        Flowable<BaseObjectBean<HasUnReadBean>> hasUnRead();
        /**
         * This sends only cid and page, with no page size.
         */
        Flowable<BaseObjectBean<TabGoodsListBean>> getTabGoodsList(String cid, String page);
        /**
         * Unlike the other calls, this takes a ready-built OkHttp RequestBody, so the caller
         * chooses the body's content and media type.
         */
        Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(RequestBody params);

        /**
         * Takes an order number as a string and returns an untyped BaseObjectBean for
         * onNotifyIndexSuccess.
         */
        Flowable<BaseObjectBean> notifyIndex(String order_no);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<HomeIndexdata> response);

        void onError(Throwable t);

        void onIndexDataSuccess(BaseObjectBean<IndexDataBean> response);
        void onBlindBoxSuccess(BaseObjectBean<BlindBoxIndexBean> response);
        void  onMemberNoticeSuccess(BaseObjectBean<MemberNoticeBean> response);
        void  onStoreSuccess(BaseObjectBean<StoreListBean> response);
        void  onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> response);
        void onCollectStoreSuccess(BaseObjectBean response);
        void onUnReadSuccess(BaseObjectBean<HasUnReadBean> response);
        void onGoodsListSuccess(BaseObjectBean<TabGoodsListBean> response);
        void  onCreateSigninOrderSuccess(BaseObjectBean<CreateSigninOrderBean> response);

        void  onNotifyIndexSuccess(BaseObjectBean response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void indexdata();

        void  getIndexData();
        void blindbox_index();

        void  memberNotice();

        void  getStoreList();

        void RealnameIsAuth();

        void  collectAddStore(String relevance_id);

        void  hasUnRead();

        void  getTabGoodsList(String cid, String page);

        void  createSigninOrder(RequestBody params);

        void  notifyIndex(String order_no);
    }

}
