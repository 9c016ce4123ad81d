/*
 * Drives a face payment: it reads the channel info and the account's registration and opening
 * status, then runs face_pay and confirm_payment with amount, credit_id, deposit_id and channel.
 * Unlike most calls in these contracts, the first three Model methods emit their beans unwrapped
 * rather than inside BaseObjectBean, and the View callbacks take those bare types.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;

import io.reactivex.Flowable;

public interface FacePayContract {

    interface Model {
        Flowable<FacePayBean> face_pay(String amount, String credit_id, String deposit_id, String channel);
        /**
         * Takes exactly the same four arguments as face_pay, so the values used to start a payment
         * can be reused to confirm it.
         */
        Flowable<ConfirmPaymentBean> confirm_payment(String amount, String credit_id, String deposit_id, String channel);
        Flowable<AccountStatusBean> getRegAndOpenAccountStatus();
        Flowable<BaseObjectBean<FacePayChannelInfoBean>> getFacePayChannelInfo();
    }

    interface View extends BaseView {
        void onSuccess(FacePayBean response);
        void onPaymentSuccess(ConfirmPaymentBean response);
        void onAccountStatusSuccess(AccountStatusBean response);
        void onInfoSuccess(BaseObjectBean<FacePayChannelInfoBean> response);
        void onNotifySuccess(BaseObjectBean response);
        void onOpenSuccess(BaseObjectBean response);

        void onError(Throwable t);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void face_pay(String amount, String credit_id, String deposit_id, String channel);
        void confirm_payment(String amount, String credit_id, String deposit_id, String channel);
        void getRegAndOpenAccountStatus();
        void getFacePayChannelInfo();
    }
}
