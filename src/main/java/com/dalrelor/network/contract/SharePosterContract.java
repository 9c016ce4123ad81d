/*
 * Loads the share poster entries as an array and fetches a QR code URL for a given id, reporting
 * each to its own View callback.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;

import io.reactivex.Flowable;

public interface SharePosterContract {
    interface Model {
        Flowable<BaseArrayBean<ShareBean>> share();

        /**
         * Uses the same ShareCodeUrlBean payload as the notice call in InfoDetailContract.
         */
        Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(String id);
    }

    interface View extends BaseView {
        void onShareSuccess(BaseArrayBean<ShareBean> bean);

        void onQrCodeUrlSuccess(BaseObjectBean<ShareCodeUrlBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void share();

        void getQrCodeUrl(String id);
    }
}
