/*
 * Submits feedback with a type, content and images, pages through past feedback, and opens one
 * entry by id; each Model call has a same-named Presenter method and its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.FeedbackDetailBean;
import com.dalrelor.network.bean.FeedbackListBean;

import io.reactivex.Flowable;

public interface FeedBackContract {
    interface Model {
        /**
         * imgs is one string, so any set of images is passed as a single value, and the reply
         * carries no typed payload.
         */
        Flowable<BaseObjectBean> feedBackAdd(String type, String content, String imgs);

        Flowable<BaseObjectBean<FeedbackListBean>> feedbackList(String page);

        Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(String id);
    }

    interface View extends BaseView {
        void onFeedBackAddSuccess(BaseObjectBean bean);

        void onFeedbackListSuccess(BaseObjectBean<FeedbackListBean> bean);

        void onFeedbackDetailSuccess(BaseObjectBean<FeedbackDetailBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void feedBackAdd(String type, String content, String imgs);

        void feedbackList(String page);

        void feedbackDetail(String id);
    }
}
