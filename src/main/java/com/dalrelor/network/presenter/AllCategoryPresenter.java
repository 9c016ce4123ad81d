/*
 * Presenter for the category screen, backed by AllCategoryModel: getAll loads all categories, and
 * searchGoodsList runs a keyword search by page and category. Each call returns early when no view
 * is attached, shows loading, and runs the model's Flowable through RxScheduler.Flo_io_main() and
 * the view's bindAutoDispose(). It then calls onSuccess, onSearchSuccess or onError, hiding
 * loading in every case.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.AllCategoryBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.dalrelor.network.contract.AllCategoryContract;
import com.dalrelor.network.model.AllCategoryModel;

import io.reactivex.functions.Consumer;

public class AllCategoryPresenter extends BasePresenter<AllCategoryContract.View>
        implements AllCategoryContract.Presenter{
    /**
     * Created from the constructor's context, and the only state this presenter holds.
     */
    private AllCategoryContract.Model model ;

    public AllCategoryPresenter(Context context){
        model = new AllCategoryModel(context);
    }

    @Override
    public void getAll() {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // getAll replies go to onSuccess while search replies go to onSearchSuccess, which lets
        // the view tell the two apart.
        model.getAll()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<AllCategoryBean>>() {
                    @Override
                    public void accept(BaseObjectBean<AllCategoryBean> bean) throws Exception {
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
    public void searchGoodsList(String keyword, String page, String cate_id) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // keyword, page and cate_id are passed on unchanged, so paging arithmetic and empty
        // keywords are the caller's concern.
        model.searchGoodsList(keyword, page, cate_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<TabGoodsListBean>>() {
                    @Override
                    public void accept(BaseObjectBean<TabGoodsListBean> bean) throws Exception {
                        mView.onSearchSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // Search errors reach the same onError as getAll errors.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
