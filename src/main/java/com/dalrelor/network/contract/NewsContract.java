/*
 * Declares the data flow for a notice screen: the Model returns RxJava Flowable responses, the
 * Presenter has void methods with matching names and arguments, and the View gets results through
 * typed callbacks. getTabs is the only request wrapped in BaseArrayBean, so onTabSuccess receives
 * an array wrapper, while the other requests use BaseObjectBean.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewTabsBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;

import io.reactivex.Flowable;

public interface NewsContract {
    interface Model {

        Flowable<BaseObjectBean<NewsCountBean>> unReadData();

        Flowable<BaseArrayBean<NewTabsBean>> getTabs();

        Flowable<BaseObjectBean<NewsBean>> noticeList(String cate, String page);

        Flowable<BaseObjectBean<NewsBean>> getTabNotices(String tab, String page);

        /**
         * bindWebRead returns a raw BaseObjectBean with no type argument, so onBindWebReadSuccess
         * gets no typed payload.
         */
        Flowable<BaseObjectBean> bindWebRead(String id);

    }

    interface View  extends BaseView {
        void onSuccess(BaseObjectBean<NewsCountBean> bean);

        void onTabSuccess(BaseArrayBean<NewTabsBean> bean);

        void onNoticeListSuccess(BaseObjectBean<NewsBean> bean);

        void onTabNoticesSuccess(BaseObjectBean<NewsBean> bean);

        void onBindWebReadSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {

        void unReadData();

        void getTabs();

        void noticeList(String cate, String page);

        void getTabNotices(String tab, String page);

        void bindWebRead(String id);

    }
}
