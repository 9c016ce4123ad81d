/*
 * Pairs the myAlipayList list with a real-name authentication check; each Presenter method mirrors
 * the same-named Model call, and the View has one success callback per payload type.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyAlipayListBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;

import io.reactivex.Flowable;

public interface AlipayListContract {

    interface Model {
        Flowable<BaseObjectBean<MyAlipayListBean>> myAlipayList();
        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<MyAlipayListBean> response);
        /**
         * Receives the same wrapped RealnameIsAuthBean that Model.RealnameIsAuth emits, kept apart
         * from onSuccess.
         */
        void onRealnameSuccess(BaseObjectBean<RealnameIsAuthBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void myAlipayList();
        void RealnameIsAuth();
    }
}
