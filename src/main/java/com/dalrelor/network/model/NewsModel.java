/*
 * Serves the news screens: an unread count, notice lists by category or by tab, a read marker and
 * the tab list itself. Every method fetches the API service from RetrofitManager with the stored
 * context and returns its Flowable unchanged.
 */
package com.dalrelor.network.model;

import android.content.Context;

import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewTabsBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.http.RetrofitManager;

import io.reactivex.Flowable;

public class NewsModel implements NewsContract.Model {

    private Context mContext;

    public NewsModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<NewsCountBean>> unReadData() {
        return RetrofitManager.getInstance().getApiService(mContext).unReadData();
    }

    /**
     * noticeList is keyed by cate and getTabNotices by tab, yet both yield NewsBean, and both send
     * page second.
     */
    @Override
    public Flowable<BaseObjectBean<NewsBean>> noticeList(String cate, String page) {
        return RetrofitManager.getInstance().getApiService(mContext).noticeList(cate, page);
    }

    @Override
    public Flowable<BaseObjectBean> bindWebRead(String webid) {
        return RetrofitManager.getInstance().getApiService(mContext).bindWebRead(webid);

    }

    /**
     * getTabs alone returns BaseArrayBean rather than BaseObjectBean, so its payload is read
     * through the array wrapper.
     */
    @Override
    public Flowable<BaseArrayBean<NewTabsBean>> getTabs() {
        return RetrofitManager.getInstance().getApiService(mContext).getTabs();
    }

    @Override
    public Flowable<BaseObjectBean<NewsBean>> getTabNotices(String tab, String page) {
        // Takes a tab and a page. Both are forwarded unchanged.
        return RetrofitManager.getInstance().getApiService(mContext).getTabNotices(tab,page);
    }

}
