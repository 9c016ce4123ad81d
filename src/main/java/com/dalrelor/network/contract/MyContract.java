/*
 * Gathers the requests behind a personal page: simple user info as a UserInfoBean, unread status,
 * customer service phone, group QR code, wallet account and an IsAuth check. None of the six Model
 * calls takes an argument. The Presenter mirrors them as void methods, and the View gets each
 * result through one typed callback per call, or onError.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupQrCodeBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;

import io.reactivex.Flowable;

public interface MyContract {

    interface Model {
        Flowable<BaseObjectBean<UserInfoBean>>   getSimpleInfo();

        /**
         * The same hasUnRead call and HasUnReadBean result also appear in HomeIndexDataContract.
         */
        Flowable<BaseObjectBean<HasUnReadBean>>   hasUnRead();

        Flowable<BaseObjectBean<TelBean>>   getCustomerServiceTel();
        Flowable<BaseObjectBean<GroupQrCodeBean>>  getGroupQrCode();


        Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();

        /**
         * IsAuth returns IsAuthBean, a different type from the RealnameIsAuthBean used by
         * MainContract and HomeIndexDataContract.
         */
        Flowable<BaseObjectBean<IsAuthBean>>   IsAuth();
    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<UserInfoBean> response);

        void onError(Throwable t);

        void onUnReadSuccess(BaseObjectBean<HasUnReadBean> response);

        void  onServiceTelSuccess(BaseObjectBean<TelBean> response);

        void  onGroupQrCodeSuccess(BaseObjectBean<GroupQrCodeBean> response);

        void onAccountSuccess(BaseObjectBean<MyWalletBean> response);

        void  onIsAuthSuccess(BaseObjectBean<IsAuthBean> response);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getSimpleInfo();

        void hasUnRead();

        void getCustomerServiceTel();

        void  getGroupQrCode();

        void  walletGetAccount();

        void  IsAuth();
    }

}
