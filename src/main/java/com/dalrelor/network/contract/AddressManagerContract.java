/*
 * Defines three address calls: a paged list, a default change and a delete. Model returns a
 * Flowable of AddressManagerBean for a page given as text, and raw BaseObjectBean Flowables for
 * the two id-based calls. Presenter mirrors all three with void methods, and View has one success
 * callback per call plus onError and the loading hooks.
 */
package com.dalrelor.network.contract;

import com.dalrelor.common.base.BaseView;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.BaseObjectBean;

import io.reactivex.Flowable;

public interface AddressManagerContract {

    interface Model {
        Flowable<BaseObjectBean<AddressManagerBean>> addressList(String page);

        Flowable<BaseObjectBean> changeDefault(String id);

        Flowable<BaseObjectBean> addressDelete(String id);
    }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<AddressManagerBean> bean);

        void onDefaultSuccess(BaseObjectBean bean);

        void onDeleteSuccess(BaseObjectBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void addressList(String page);

        void changeDefault(String id);

        void addressDelete(String id);
    }
}
