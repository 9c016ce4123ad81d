/*
 * Issues four requests through one SignGoodsModel built from the constructor's Context: a paged
 * sign-in list, two receive calls keyed by a sign-in id, and a paged address list. Each method
 * returns early when no view is attached; otherwise it shows loading and runs the model's stream
 * through RxScheduler.Flo_io_main and bindAutoDispose. A success goes to that method's own view
 * callback and any failure goes to onError, with hideLoading called in both cases. The two receive
 * calls yield an untyped BaseObjectBean, while the two list calls carry typed payloads. No order
 * between the calls is enforced here.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SignGoodsBean;
import com.dalrelor.network.contract.SignGoodsContract;
import com.dalrelor.network.model.SignGoodsModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class SignGoodsPresenter extends BasePresenter<SignGoodsContract.View> implements SignGoodsContract.Presenter {

    /**
     * Built in the constructor from the Context and not replaced afterwards.
     */
    private SignGoodsContract.Model model;
    public SignGoodsPresenter(Context context){
        model=new SignGoodsModel(context);
    }

    /**
     * A SignGoodsBean page goes to the generic onSuccess, while the address list reports through
     * onAddressSuccess instead, so the two paged results never share a callback.
     */
    @Override
    public void signinList(String page, String type) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // page and type are strings passed through as given. This method does not check the page
        // range or the type.
        model.signinList(page,type)
                .compose(RxScheduler.<BaseObjectBean<SignGoodsBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<SignGoodsBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<SignGoodsBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<SignGoodsBean> bean) throws Exception {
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
     * Takes an address string, whereas receiveInkind takes an addressId. Both values are forwarded
     * to the model without any check here.
     */
    @Override
    public void receiveVirtual(String signinId, String address) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.receiveVirtual(signinId, address)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean bean) throws Exception {
                        // The untyped bean goes to onReceiveVirtualSuccess, kept apart from
                        // onReceiveInkindSuccess so the view knows which receive finished.
                        mView.onReceiveVirtualSuccess(bean);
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
     * Uses the same guard, loading and error path as receiveVirtual; only the model method, the
     * second argument and the success callback differ.
     */
    @Override
    public void receiveInkind(String signinId, String addressId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.receiveInkind(signinId,addressId)
                .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean bean) throws Exception {
                        mView.onReceiveInkindSuccess(bean);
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
     * page is a String passed through unchanged, as in signinList. The AddressManagerBean result
     * reaches onAddressSuccess.
     */
    @Override
    public void addressList(String page) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.addressList(page)
                .compose(RxScheduler.<BaseObjectBean<AddressManagerBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<AddressManagerBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AddressManagerBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<AddressManagerBean> bean) throws Exception {
                        mView.onAddressSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // All four requests share this error path, so the view sees a Throwable
                        // without knowing which call produced it.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });

    }
}
