/*
 * Defines the model, view and presenter roles for a level application. The Presenter mirrors the
 * three Model calls as void methods, and the View receives each result through its own callback or
 * onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.LevelBean;
import com.dalrelor.network.bean.RegionBean;

import io.reactivex.Flowable;

public interface AddApplyContract {

    interface Model {

        Flowable<BaseObjectBean<RegionBean>>  getRegionList();

        /**
         * The three region codes go as separate strings in province, city, county order. The reply
         * is an untyped BaseObjectBean with no payload type.
         */
        Flowable<BaseObjectBean>  applyLevel( String province_code, String city_code, String county_code);
        Flowable<BaseObjectBean<LevelBean>>  levelInfo();

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<RegionBean> response);
        void onApplyLevelSuccess(BaseObjectBean response);

        void onError(Throwable t);


        void onAddSuccess(BaseObjectBean response);


        void onLevelInfoSuccess(BaseObjectBean<LevelBean> response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void  getRegionList();

        void  applyLevel( String province_code, String city_code, String county_code);

        void  levelInfo();
    }

}
