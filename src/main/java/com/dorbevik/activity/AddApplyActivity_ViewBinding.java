/*
 * Binds AddApplyActivity's views and click handlers to the inflated layout, and releases them
 * again. The constructor looks up each required view by id and fails with the given field or
 * method description if that view is absent. It routes the save, address and back taps to
 * onViewClicked through butterknife's debouncing listener, which drops taps that arrive in quick
 * succession. unbind clears the fields and listeners and may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class AddApplyActivity_ViewBinding implements Unbinder {
    private AddApplyActivity target;

    private View viewSaveInfo;
    private View viewLayoutAddress;
    private View viewLeftImg;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public AddApplyActivity_ViewBinding(AddApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddApplyActivity_ViewBinding(final AddApplyActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the common module's R, the back button from the network
        // module's R, and the other ids from the app's R.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_address, "field 'et_address'", TextView.class);
        target.et_level = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_level, "field 'et_level'", TextView.class);
        target.et_next_level = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_next_level, "field 'et_next_level'", TextView.class);
        // Each clicked view is kept in a field so that unbind can remove its listener.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_save_info, "method 'onViewClicked'");
        viewSaveInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_address, "method 'onViewClicked'");
        viewLayoutAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddApplyActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.et_address = null;
        target.et_level = null;
        target.et_next_level = null;

        // Removing the listeners stops later taps from reaching the released activity.
        viewSaveInfo.setOnClickListener(null);
        viewSaveInfo = null;
        viewLayoutAddress.setOnClickListener(null);
        viewLayoutAddress = null;
        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;
    }
}
