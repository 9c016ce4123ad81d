package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SignGoodsBean;

import io.reactivex.Flowable;

public interface SignGoodsContract {

    interface Model {
        /**
         * page and pagesize are strings. The list result pairs with onSuccess.
         */
        Flowable<BaseObjectBean<SignGoodsBean>> signinList(String page, String pagesize);

        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String userid);

        /**
         * receiveInkind takes an address and receiveVirtual a method. Both return an untyped
         * BaseObjectBean but have separate success callbacks.
         */
        Flowable<BaseObjectBean> receiveInkind(String id, String address);

        Flowable<BaseObjectBean> receiveVirtual(String id, String method);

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


        void signinList(String page, String pagesize);

        void addressList(String userid);

        void receiveInkind(String id, String address);

        void receiveVirtual(String id, String method);

    }
}
