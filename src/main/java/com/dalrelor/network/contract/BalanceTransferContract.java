/*
 * Covers a balance transfer screen: getting real-name data for a mobile number, fetching two kinds
 * of exchange info, and submitting a transfer. Presenter methods mirror the Model ones with void
 * returns. Results reach the View by type: TransRealNameBean goes to onTransSuccess and
 * BalanceTransferBean goes to onBalanceTransSuccess.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.BalanceTransferBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TransRealNameBean;
import com.dalrelor.network.bean.TransfergetExchangeInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;

public interface BalanceTransferContract {

    interface Model {

        Flowable<BaseObjectBean<TransRealNameBean>> getRealname(String mobile);

        Flowable<BaseObjectBean<TransfergetExchangeInfoBean>>  transfergetExchangeInfo();

        Flowable<BaseObjectBean<TransfergetExchangeInfoBean>>  getTransferInfo();
        Flowable<BaseObjectBean<BalanceTransferBean>> userTransfer(@Field("mobile") String mobile, @Field("amount") String amount, @Field("type") String type);
    }

    interface View extends BaseView {

        /**
         * onSuccess and onTransferInfoSuccess take the same TransfergetExchangeInfoBean type,
         * matching the two Model calls that return it, so only the callback chosen tells those
         * results apart.
         */
        void   onSuccess(BaseObjectBean<TransfergetExchangeInfoBean> response);


        void onError(Throwable t);


        void onTransSuccess(BaseObjectBean<TransRealNameBean> response);

        void onBalanceTransSuccess(BaseObjectBean<BalanceTransferBean> response);
        void   onTransferInfoSuccess(BaseObjectBean<TransfergetExchangeInfoBean> response);


        void showLoading();

        void hideLoading();
    }

    interface Presenter {


        void transfergetExchangeInfo();
        void getTransferInfo();

        void getRealname(String mobile);
        void userTransfer(String mobile,String amount,String type);

    }

}
