/*
 * Attaches an H5Activity to its layout by storing the toolbar and the web view on it. Debounced
 * taps on the back image go to its no-argument onViewClicked. unbind clears both fields and the
 * listener.
 */
package com.dorbevik.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Binds H5Activity's toolbar and web view and routes the back arrow to onViewClicked.
 */
public class H5Activity_ViewBinding implements Unbinder {
    private H5Activity target;
    private View leftImgView;

    public H5Activity_ViewBinding(H5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public H5Activity_ViewBinding(final H5Activity target, View source) {
        this.target = target;

        // The bare R here is the common module's. The web view id comes from the app's R, and the
        // back image id comes from the network module's.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.web_view = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.web_view, "field 'web_view'", WebView.class);
        View view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        leftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on, which matches the target method's empty
                // parameter list.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        H5Activity target = this.target;
        // Throws if unbind already ran, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.web_view = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
