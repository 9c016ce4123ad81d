/*
 * Holds calls made at the main screen level: an update check, a member notice fetch, setRead for
 * an id, and real-name status. Presenter methods mirror the Model calls without returning values.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.MemberNoticeBean;
import com.dalrelor.network.bean.RealnameIsAuthBean;

import io.reactivex.Flowable;

public interface MainContract {

    interface Model {

        /**
         * CheckUpdate is the only call here not wrapped in BaseObjectBean, which is why
         * onCheckUpdateSuccess takes a bare CheckUpdateBean.
         */
        Flowable<CheckUpdateBean> CheckUpdate(String type);

        Flowable<BaseObjectBean<MemberNoticeBean>> memberNotice();
        Flowable<BaseObjectBean> setRead(String id);

        Flowable<BaseObjectBean<RealnameIsAuthBean>> RealnameIsAuth();
    }

    interface View extends BaseView {
        void onCheckUpdateSuccess(CheckUpdateBean response);

        void onError(Throwable t);

        void onMemberNoticeSuccess(BaseObjectBean<MemberNoticeBean> response);
        void  onReadSuccess(BaseObjectBean response);

        void  onRealnameIsAuthSuccess(BaseObjectBean<RealnameIsAuthBean> response);


        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void CheckUpdate(String type);
        void memberNotice();

        void  setRead(String id);

        void RealnameIsAuth();
    }

}
