/*
 * Loads the user's basic info and updates the avatar, each result going to its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface SetContract {

    interface Model {
        Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo();

        /**
         * The avatar is a single string, and the untyped reply goes to onAvatarSuccess.
         */
        Flowable<BaseObjectBean> avatar(String avatar);
    }

    interface View extends BaseView {

        void onUserInfoSuccess(BaseObjectBean<UserInfoBean> bean);

        void onAvatarSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getSimpleInfo();

        void avatar(String avatar);
    }
}
