/*
 * Presenter for the apply screen: it loads the region list and level info and submits a level
 * application through an AddApplyModel built from the given context. Every method follows the same
 * path. It returns at once if no view is attached, shows loading and composes the model's Flowable
 * with RxScheduler.Flo_io_main(). It then binds the stream through the view's bindAutoDispose()
 * and delivers the reply to a method-specific callback or to the shared onError, hiding loading
 * after either.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.contract.AddApplyContract;
import com.dalrelor.network.model.AddApplyModel;

import io.reactivex.functions.Consumer;

public class AddApplyPresenter extends BasePresenter<AddApplyContract.View>
        implements AddApplyContract.Presenter {

    /**
     * Built once in the constructor and used for all three requests.
     */
    private AddApplyContract.Model model ;

    public AddApplyPresenter(Context context){
        model = new AddApplyModel(context);
    }

    @Override
    public void getRegionList() {
        // With no attached view there is nothing to report to, so neither a request nor a loading
        // indicator is started.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getRegionList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<RegionBean>>() {
                    @Override
                    public void accept(BaseObjectBean<RegionBean> bean) throws Exception {
                        // The view callback runs before hideLoading, so the view receives the data
                        // while loading is still shown.
                        mView.onSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    // Every request's failure goes to the same mView.onError with only the
                    // Throwable, so the callback alone does not say which request failed.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void levelInfo() {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.levelInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onLevelInfoSuccess(bean);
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
    public void applyLevel(String province_code, String city_code, String county_code) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        // The three codes go to the model unchecked, in province, city, county order, and every
        // call sends a new application.
        model.applyLevel(province_code, city_code, county_code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        mView.onApplyLevelSuccess(bean);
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
