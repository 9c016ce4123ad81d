/*
 * Declares a face-check flow in which the Presenter's two void methods mirror the Model's Flowable
 * requests: faceAuth's untyped BaseObjectBean result fits onSuccess, and getSimpleInfo's
 * UserInfoBean fits onUserInfoSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface RealNamePhotoContract {

    interface Model {
        Flowable<BaseObjectBean> faceAuth(String image, String type);

        Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo();

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean bean);

        void onUserInfoSuccess(BaseObjectBean<UserInfoBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void faceAuth(String image, String type);

        void getSimpleInfo();
    }

}
