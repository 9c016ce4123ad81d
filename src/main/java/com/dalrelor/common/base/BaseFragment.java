/*
 * Base fragment: onCreateView inflates the subclass layout, onViewCreated binds the views and
 * initialises them, and the status bar hook runs from onViewCreated or onHiddenChanged. The
 * bindings live only as long as the view, so they are released in onDestroyView.
 */
package com.dalrelor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId, binds the views and runs initView. The status bar is applied whenever the
 * fragment is created visible or shown again with show().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void initImmersionBar();

    /**
     * A subclass returns false here to keep initImmersionBar from running on creation or on show.
     */
    public boolean immersionBarEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        if (immersionBarEnabled() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show that arrives before the view exists is skipped; onViewCreated applies the bar
        // later if the fragment is visible then.
        if (!hidden && immersionBarEnabled() && getView() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
