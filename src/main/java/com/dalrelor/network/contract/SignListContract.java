/*
 * Declares the sign-in list flow: the Model returns RxJava Flowable responses, the Presenter has
 * void methods of the same names and arguments, and the View receives results through typed
 * callbacks. notifyIndex yields an untyped BaseObjectBean for onNotifyIndexSuccess,
 * createSigninOrder yields CreateSigninOrderBean, and RealnameIsAuth yields RealnameIsAuthBean.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CreateSigninOrderBean;
import com.dalrelor.network.bean.IndexDataBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SignListContract {

    interface Model {
        /**
         * The IndexDataBean for the given page pairs with onSuccess. page is passed as a plain
         * string.
         */
        Flowable<BaseObjectBean<IndexDataBean>> getSigninList(String page);

        Flowable<BaseObjectBean> notifyIndex(String id);

        /**
         * createSigninOrder takes an OkHttp RequestBody rather than separate fields, so the caller
         * builds the whole request body itself.
         */
        Flowable<BaseObjectBean<CreateSigninOrderBean>> createSigninOrder(RequestBody bean);
        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();

    }


    interface View extends BaseView {

        void onSuccess(BaseObjectBean<IndexDataBean> bean);

        void onNotifyIndexSuccess(BaseObjectBean bean);

        void onCreateSigninOrderSuccess(BaseObjectBean<CreateSigninOrderBean> bean);

        void onError(Throwable e);

        void onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void getSigninList(String page);

        void notifyIndex(String id);

        void RealnameIsAuth();

        void createSigninOrder(RequestBody bean);

    }

}
