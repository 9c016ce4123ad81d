/*
 * Searches goods by keyword within a category, one page at a time, through a SelectAllModel. It
 * hands the TabGoodsListBean reply to the view's onSuccess, or the throwable to onError, hiding
 * loading after either.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.SelectAllContract;
import com.dalrelor.network.model.SelectAllModel;

import io.reactivex.functions.Consumer;

public class SelectAllPresenter extends BasePresenter<SelectAllContract.View> implements SelectAllContract.Presenter {

    private SelectAllContract.Model model;

    public SelectAllPresenter(Context context) {
        model = new SelectAllModel(context);
    }

    /**
     * keyword, page and cate_id pass to the model unchanged and in that order. Each new page or
     * query is a separate request and results are not merged here, so appending pages is up to the
     * view.
     */
    @Override
    public void searchGoodsList(String keyword, String page, String cate_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.searchGoodsList(keyword, page, cate_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TabGoodsListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TabGoodsListBean> bean) throws Exception {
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
}
