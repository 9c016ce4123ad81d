package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxStatsDataBean;

import io.reactivex.Flowable;

/**
 * 我的宝盒: the box counts that label the three tabs.
 */
public interface TreasureChestContract {

    interface Model {
        Flowable<BaseObjectBean<BoxStatsDataBean>> getBoxStatsData();
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<BoxStatsDataBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getBoxStatsData();
    }
}
