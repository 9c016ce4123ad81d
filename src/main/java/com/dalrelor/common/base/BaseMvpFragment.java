package com.dalrelor.common.base;

/**
 * Fragment with a presenter. initView creates and attaches mPresenter; it is detached with the
 * fragment's view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mPresenter;

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
