package com.dalrelor.common.base;

/**
 * Holds the attached view. Presenters return early from a request while no view is attached.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
