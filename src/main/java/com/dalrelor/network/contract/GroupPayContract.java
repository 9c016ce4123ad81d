package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayDataBean;

import io.reactivex.Flowable;

/**
 * 拼团订单（直销订单）重新支付：支付数据与支付
 */
public interface GroupPayContract {

    interface Model {
        Flowable<BaseObjectBean<PayDataBean>> getPayData(String id);

        Flowable<BaseObjectBean<PayBean>> orderPay(String id, String pay_type);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<PayDataBean> bean);

        void onOrderPaySuccess(BaseObjectBean<PayBean> bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getPayData(String id);

        void orderPay(String id, String pay_type);
    }
}
