/*
 * Runs the network requests of a face-pay flow for one view and sends each result type to its own
 * callback. face_pay and confirm_payment send the same four strings (amount, credit_id,
 * deposit_id, channel) and receive an unwrapped FacePayBean and ConfirmPaymentBean.
 * getRegAndOpenAccountStatus returns an AccountStatusBean, and getFacePayChannelInfo returns a
 * FacePayChannelInfoBean wrapped in BaseObjectBean. Every method returns early without a view,
 * shows loading, and hides it after the success or error callback. The presenter keeps no state
 * besides the model, so any order between these calls is left to the view.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AccountStatusBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.ConfirmPaymentBean;
import com.dalrelor.network.bean.FacePayBean;
import com.dalrelor.network.bean.FacePayChannelInfoBean;
import com.dalrelor.network.contract.FacePayContract;
import com.dalrelor.network.model.FacePayModel;

import io.reactivex.functions.Consumer;

public class FacePayPresenter extends BasePresenter<FacePayContract.View> implements FacePayContract.Presenter {

    private FacePayContract.Model model;

    public FacePayPresenter(Context context) {
        model = new FacePayModel(context);
    }

    @Override
    public void face_pay(String amount, String credit_id, String deposit_id, String channel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.face_pay(amount, credit_id, deposit_id, channel).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FacePayBean>() {
                    @Override
                    public void accept(FacePayBean bean) throws Exception {
                        // FacePayBean is delivered as the model emits it, not wrapped in
                        // BaseObjectBean like the info response in this class.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirm_payment(String amount, String credit_id, String deposit_id, String channel) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Sends the same four arguments as face_pay. The presenter does not check that face_pay
        // ran first or that the values match.
        model.confirm_payment(amount, credit_id, deposit_id, channel).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfirmPaymentBean>() {
                    @Override
                    public void accept(ConfirmPaymentBean bean) throws Exception {
                        mView.onPaymentSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRegAndOpenAccountStatus() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRegAndOpenAccountStatus().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AccountStatusBean>() {
                    @Override
                    public void accept(AccountStatusBean bean) throws Exception {
                        // Success is reported before loading is hidden, so the view's handler runs
                        // while the indicator is still visible.
                        mView.onAccountStatusSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getFacePayChannelInfo() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getFacePayChannelInfo().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<FacePayChannelInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<FacePayChannelInfoBean> bean) throws Exception {
                        mView.onInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors from all four requests land in the same onError, so the view
                        // cannot tell from this callback which request failed.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
