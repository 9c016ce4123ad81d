package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;

import io.reactivex.Flowable;

/**
 * 刷脸支付: account status, channel info, the payment and its confirmation.
 */
public interface FacePayContract {

    interface Model {
        Flowable<AccountStatusBean> getRegAndOpenAccountStatus();

        Flowable<BaseObjectBean<FacePayChannelInfoBean>> getFacePayChannelInfo();

        Flowable<FacePayBean> face_pay(String amount, String credit_id, String deposit_id, String channel);

        Flowable<ConfirmPaymentBean> confirm_payment(String amount, String credit_id, String deposit_id, String channel);
    }

    interface View extends BaseView {
        void onAccountStatusSuccess(AccountStatusBean bean);

        void onInfoSuccess(BaseObjectBean<FacePayChannelInfoBean> bean);

        void onSuccess(FacePayBean bean);

        void onPaymentSuccess(ConfirmPaymentBean bean);

        void onOpenSuccess(BaseObjectBean bean);

        void onNotifyuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getRegAndOpenAccountStatus();

        void getFacePayChannelInfo();

        void face_pay(String amount, String credit_id, String deposit_id, String channel);

        void confirm_payment(String amount, String credit_id, String deposit_id, String channel);
    }
}
