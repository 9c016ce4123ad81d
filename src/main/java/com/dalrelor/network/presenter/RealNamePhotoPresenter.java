/*
 * Sends a face-authentication request and a user-info request, both through one RealNamePhotoModel
 * made from the constructor's Context. Each method returns at once when no view is attached.
 * Otherwise it shows loading and subscribes through RxScheduler.Flo_io_main and bindAutoDispose.
 * It ends in hideLoading after either its success callback or onError.
 */
package com.dalrelor.network.presenter;

import android.content.Context;

import com.dalrelor.common.base.BasePresenter;
import com.dalrelor.common.http.RxScheduler;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.RealNamePhotoContract;
import com.dalrelor.network.model.RealNamePhotoModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class RealNamePhotoPresenter extends BasePresenter<RealNamePhotoContract.View> implements RealNamePhotoContract.Presenter {

    /**
     * Assigned once in the constructor and shared by both request methods.
     */
    private RealNamePhotoContract.Model model;


    public RealNamePhotoPresenter(Context context){
        model=new RealNamePhotoModel(context);
    }


    /**
     * The face result goes to the generic onSuccess, while user info goes to onUserInfoSuccess, so
     * the view tells the two results apart by callback.
     */
    @Override
    public void faceAuth(String image, String type) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // image and type reach the model unchanged, and empty values are not caught here. The
        // untyped BaseObjectBean carries no typed payload.
        model.faceAuth(image,type)
        .compose(RxScheduler.<BaseObjectBean>Flo_io_main())
        .as(mView.<BaseObjectBean>bindAutoDispose())
        .subscribe(new Consumer<BaseObjectBean>() {
            @Override
            public void accept(@NonNull BaseObjectBean bean) throws Exception {
                mView.onSuccess(bean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // A failure skips the success callback, but hideLoading still runs here, so the
                // indicator is cleared either way.
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    /**
     * 用户信息
     */
    @Override
    public void getSimpleInfo() {
        // No argument is sent from here. The UserInfoBean payload reaches onUserInfoSuccess before
        // loading is hidden.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getSimpleInfo()
                .compose(RxScheduler.<BaseObjectBean<UserInfoBean>>Flo_io_main())
                .as(mView.<BaseObjectBean<UserInfoBean>>bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void accept(@NonNull BaseObjectBean<UserInfoBean> bean) throws Exception {
                        mView.onUserInfoSuccess(bean);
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


}
