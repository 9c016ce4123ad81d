/*
 * Declares the three roles of one screen's data flow: a Model whose methods return RxJava Flowable
 * streams wrapped in BaseObjectBean, a Presenter with void methods of the same names and
 * arguments, and a View that receives results through callbacks. The title request yields
 * MyTeamTitleBean for onSuccess, and the three list requests all yield MyTeamBean, the type taken
 * by onQueryFanSuccess, onFanSuccess and onSearchSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;

import io.reactivex.Flowable;

public interface MyTeamContract {

    interface Model {
        Flowable<BaseObjectBean<MyTeamTitleBean>> deFansTitle();

        Flowable<BaseObjectBean<MyTeamBean>> deFans(String page, String tab);

        /**
         * Same request as the two-argument overload, with a type and a keyword. page and type stay
         * strings, not numbers.
         */
        Flowable<BaseObjectBean<MyTeamBean>> deFans(String page,String type, String keyword);

        Flowable<BaseObjectBean<MyTeamBean>> search(String word, String page);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<MyTeamTitleBean> bean);

        void onQueryFanSuccess(BaseObjectBean<MyTeamBean> bean);

        void onFanSuccess(BaseObjectBean<MyTeamBean> bean);

        void onSearchSuccess(BaseObjectBean<MyTeamBean> bean);

        /**
         * onError takes only a Throwable, so a handler cannot tell from it which of the four
         * requests failed.
         */
        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void deFansTitle();

        void deFans(String page, String tab);

        void deFans(String page,String type, String keyword);

        void search(String word, String page);

    }
}
