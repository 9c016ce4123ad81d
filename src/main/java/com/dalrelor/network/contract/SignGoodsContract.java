package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SignGoodsBean;

import io.reactivex.Flowable;

public interface SignGoodsContract {

    interface Model {
        /**
         * page and type are strings. The list result pairs with onSuccess.
         */
        Flowable<BaseObjectBean<SignGoodsBean>> signinList(String page, String type);

        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);

        /**
         * receiveInkind takes an address id and receiveVirtual an address. Both return an untyped
         * BaseObjectBean but have separate success callbacks.
         */
        Flowable<BaseObjectBean> receiveInkind(String id, String address);

        Flowable<BaseObjectBean> receiveVirtual(String id, String address);

    }

    interface View extends BaseView {

        void onSuccess(BaseObjectBean<SignGoodsBean> bean);

        void onAddressSuccess(BaseObjectBean<AddressManagerBean> bean);

        void onReceiveInkindSuccess(BaseObjectBean bean);

        void onReceiveVirtualSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {


        void signinList(String page, String type);

        void addressList(String page);

        void receiveInkind(String id, String address);

        void receiveVirtual(String id, String address);

    }
}
