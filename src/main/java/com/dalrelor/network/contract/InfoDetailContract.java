/*
 * Loads one notice by id and reports it to the View, or reports the failure through onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;

import io.reactivex.Flowable;

public interface InfoDetailContract {
    interface Model {
        /**
         * The payload type is ShareCodeUrlBean, the same one the share poster's QR code call
         * returns.
         */
        Flowable<BaseObjectBean<ShareCodeUrlBean>> noticeInner(String id);
    }

    interface View extends BaseView {
        void onNoticeInnerSuccess(BaseObjectBean<ShareCodeUrlBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void noticeInner(String id);
    }
}
