/*
 * Backs the home screen with its remote calls: index data in two shapes, store and tab goods
 * lists, blind-box index data, collecting a store, member notices, unread status, creating and
 * notifying a sign-in order, and real-name status. Every method gets the API service from
 * RetrofitManager with the stored context and returns its Flowable directly. No call here depends
 * on another, so the caller sets any order.
 */
package com.dalrelor.network.model;

import android.content.Context;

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
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class HomeIndexModel implements HomeIndexDataContract.Model {

    /**
     * Handed to getApiService on every request and kept for the model's lifetime.
     */
    private Context mContext;

    public HomeIndexModel(Context context) {
        this.mContext = context;
    }

    /**
     * indexdata and getIndexData hit different service methods and return different types,
     * HomeIndexdata and IndexDataBean, so choose by the bean you need.
     */
    @Override
    public Flowable<BaseObjectBean<HomeIndexdata>> indexdata() {

        return RetrofitManager.getInstance().getApiService(mContext).indexdata();
    }

    @Override
    public Flowable<BaseObjectBean<StoreListBean>> getStoreList() {
        return RetrofitManager.getInstance().getApiService(mContext).getStoreList();
    }

    @Override
    public Flowable<BaseObjectBean<TabGoodsListBean>> getTabGoodsList(String cid, String page) {
        // cid and page are strings forwarded in that order.
        return RetrofitManager.getInstance().getApiService(mContext).getTabGoodsList(cid,page);
    }

    @Override
    public Flowable<BaseObjectBean<BlindBoxIndexBean>> blindbox_index() {
        return RetrofitManager.getInstance().getApiService(mContext).blindbox_index();
    }

    @Override
    public Flowable<BaseObjectBean> collectAddStore(String storeId) {
        return RetrofitManager.getInstance().getApiService(mContext).collectAddStore(storeId);
    }

    @Override
    public Flowable<BaseObjectBean<IndexDataBean>> getIndexData() {
        return RetrofitManager.getInstance().getApiService(mContext).getIndexData();
    }

    /**
     * memberNotice, hasUnRead and RealnameIsAuth call the same service methods that MainModel and
     * MyModel also call.
     */
    @Override
    public Flowable<BaseObjectBean<MemberNoticeBean>> memberNotice() {
        return RetrofitManager.getInstance().getApiService(mContext).memberNotice();
    }

    @Override
    public Flowable<BaseObjectBean<HasUnReadBean>> hasUnRead() {
        return RetrofitManager.getInstance().getApiService(mContext).hasUnRead();
    }

    /**
     * Unlike the other methods here, which take strings, this one takes a ready okhttp3
     * RequestBody. The caller builds the body and its media type, and the body is passed on
     * without being read.
     */
    @Override
    public Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(RequestBody requestBody) {

        return RetrofitManager.getInstance().getApiService(mContext).createSigninOrder(requestBody);
    }

    @Override
    public Flowable<BaseObjectBean> notifyIndex(String order_no) {
        // Only an order number is sent. The response carries no typed payload.
        return RetrofitManager.getInstance().getApiService(mContext).notifyIndex(order_no);
    }

    @Override
    public Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth() {
        return RetrofitManager.getInstance().getApiService(mContext).RealnameIsAuth();
    }

}
