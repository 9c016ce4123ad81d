/*
 * Runs the balance top-up requests on one TopUpBalanceModel created from the constructor's
 * Context. It fetches the available pay types, starts a recharge for a pay type and amount, and
 * confirms with sno and an SMS code. Each method returns early without a view; otherwise it shows
 * loading, composes RxScheduler.Flo_io_main, binds with bindAutoDispose, and reports a success to
 * its own callback or a failure to onError, then hides loading. Nothing here enforces that the
 * three calls run in any particular order.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PayTypesBean;
import com.dalrelor.network.contract.TopUpBalanceContract;
import com.dalrelor.network.model.TopUpBalanceModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class TopUpBalancePresenter extends BasePresenter<TopUpBalanceContract.View>
        implements TopUpBalanceContract.Presenter {

    /**
     * Set in the constructor and shared by all three request methods.
     */
    private TopUpBalanceContract.Model model;
    public TopUpBalancePresenter(Context context){
        model=new TopUpBalanceModel(context);
    }


    /**
     * The only request among these presenters that returns a BaseArrayBean rather than a
     * BaseObjectBean. For that reason the transformer and bindAutoDispose are typed for the array
     * wrapper here. The list goes to the generic onSuccess.
     */
    @Override
    public void paytypes() {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.paytypes()
                .compose(RxScheduler.<BaseArrayBean<PayTypesBean>>Flo_io_main())
                .as(mView.<BaseArrayBean<PayTypesBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<PayTypesBean>>() {
                    @Override
                    public void accept(@NonNull BaseArrayBean<PayTypesBean> bean) throws Exception {
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }


    /**
     * money is a String forwarded as given, with no parsing, range or sign check here; a value
     * such as "0" or "-1" reaches the model unchanged. The PayBean result goes to onPaySuccess.
     */
    @Override
    public void RechargePay(String pay_type, String money) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.RechargePay(pay_type,money)
                .compose(RxScheduler.<BaseObjectBean<PayBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onPaySuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 确认支付
     */
    @Override
    public void confirm_pay(String sno, String smscode) {
        // Uses the same model call shape, PayBean type and onSmsPaySuccess callback as
        // PayPresenter.confirm_pay, but reports to the top-up contract's view.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.confirm_pay(sno,smscode)
                .compose(RxScheduler.<BaseObjectBean<PayBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<PayBean> bean) throws Exception {
                        mView.onSmsPaySuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors from all three calls arrive here, so the view cannot tell from
                        // this callback which step failed.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
