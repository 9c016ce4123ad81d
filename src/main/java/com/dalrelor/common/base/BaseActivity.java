/*
 * Base screen for the app's activities. Subclasses supply a layout id and an initView, and
 * onCreate runs them in a fixed order before applying the shared white status bar with dark icons.
 * finishActivity pairs finish with the leave transition, and onDestroy releases the view bindings.
 */
package com.dalrelor.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrelor.common.R;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content view, binds the views, runs initView and then applies the common status bar,
 * unless initView set isChangedImmersionBar because it applied its own.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set this to true inside initView, not later, because onCreate reads it right after initView
     * returns.
     */
    protected boolean isChangedImmersionBar = false;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes before initView so the subclass can already use its bound fields there.
        unbinder = ButterKnife.bind(this);
        initView();
        if (!isChangedImmersionBar) {
            initImmersionBar();
        }
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void finishActivity() {
        finish();
        ActivityAnimationUtils.outActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
