package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PhoneCodeBean;

import io.reactivex.Flowable;

public interface UpdateTelContract {

    interface Model {
        Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(String mobile);

        Flowable<BaseObjectBean> bindMobile(String mobile, String code, String sign);
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean bean);

        void onGetCodeSuccess(BaseObjectBean<PhoneCodeBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void sendBindSmsCode(String mobile);

        void bindMobile(String mobile, String code, String sign);
    }
}
