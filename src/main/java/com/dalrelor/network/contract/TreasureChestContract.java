/*
 * Declares one parameterless fetch of box statistics. The model's BoxStatsDataBean wrapper goes to
 * View.onSuccess and failures go to onError, with showLoading and hideLoading available to bracket
 * the request.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxStatsDataBean;

import io.reactivex.Flowable;

public interface TreasureChestContract {

    interface Model {
        Flowable<BaseObjectBean<BoxStatsDataBean>> getBoxStatsData();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<BoxStatsDataBean> response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getBoxStatsData();
    }
}
