/*
 * Presenter for the balance transfer screen, backed by BalanceTransferModel. It loads exchange and
 * transfer info, looks up a real name by phone and submits a transfer. Every method returns early
 * without a view, shows loading, composes the model's Flowable with RxScheduler.Flo_io_main() and
 * binds it with the view's bindAutoDispose(). It then sends the reply to its own view callback or
 * the shared onError, hiding loading after either, and the distinct callbacks are how the view
 * tells the replies apart.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BalanceTransferBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TransRealNameBean;
import com.dalrelor.network.bean.TransfergetExchangeInfoBean;
import com.dalrelor.network.contract.BalanceTransferContract;
import com.dalrelor.network.model.BalanceTransferModel;

import io.reactivex.functions.Consumer;

/**
 * 余额转赠
 */
public class BlanceTransferPresenter extends BasePresenter<BalanceTransferContract.View>
        implements BalanceTransferContract.Presenter {

    /**
     * Created once from the constructor's context and used by all four requests.
     */
    private BalanceTransferContract.Model model ;

    public BlanceTransferPresenter(Context context){
        model = new BalanceTransferModel(context);
    }


    @Override
    public void transfergetExchangeInfo() {
        // The attach check comes before showLoading, so a detached view triggers neither a loading
        // indicator nor a request.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // This reply goes to the generic onSuccess, while the other three methods use named
        // callbacks.
        model.transfergetExchangeInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TransfergetExchangeInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TransfergetExchangeInfoBean> bean) throws Exception {
                        // The callback runs first and hideLoading second, the same order every
                        // handler in this class uses.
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

    /**
     * Looks up by phone; the result goes to onTransSuccess, not onSuccess.
     */
    @Override
    public void getRealname(String phone) {
        // No phone format check happens here, so an empty or malformed phone is sent to the
        // service as given.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getRealname(phone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TransRealNameBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TransRealNameBean> bean) throws Exception {
                        mView.onTransSuccess(bean);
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

    /**
     * mobile, amount and type go to the model unchecked; each call sends a new
     * transfer, as nothing in this presenter blocks a second request while one is pending.
     */
    @Override
    public void userTransfer(String mobile, String amount, String type) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.userTransfer(mobile, amount, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<BalanceTransferBean>>() {
                    @Override
                    public void accept(BaseObjectBean<BalanceTransferBean> bean) throws Exception {
                        // A successful transfer reply goes to onBalanceTransSuccess, and any
                        // failure of the transfer goes to the shared onError.
                        mView.onBalanceTransSuccess(bean);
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

    /**
     * 充值,转账获取转赠,兑换信息
     */
    @Override
    public void getTransferInfo() {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // The model's getTransferInfo is a separate call from transfergetExchangeInfo, even though
        // both yield TransfergetExchangeInfoBean.
        model.getTransferInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TransfergetExchangeInfoBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TransfergetExchangeInfoBean> bean) throws Exception {
                        mView.onTransferInfoSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // As in every handler here, onError receives only the Throwable, with nothing
                    // naming which of the four requests failed.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
