/*
 * Binds the toolbar and the two input fields of RealNameInfoActivity, and attaches a single
 * debounced listener to both the back arrow and submit. unbind nulls the fields and detaches that
 * listener from both views. It may run once; a second call throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Binds RealNameInfoActivity's form and routes the back arrow and submit to onViewClicked.
 */
public class RealNameInfoActivity_ViewBinding implements Unbinder {
    private RealNameInfoActivity target;
    /**
     * Neither clickable view has a field on the activity, so both are kept here for unbind to
     * detach.
     */
    private View leftImgView;
    private View tvSubmitView;

    public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameInfoActivity_ViewBinding(final RealNameInfoActivity target, View source) {
        this.target = target;

        // R here is the common module's, while the two form fields come from the app module's R.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_name, "field 'et_name'", EditText.class);
        target.et_idcard = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_idcard, "field 'et_idcard'", EditText.class);
        // One instance is enough because onViewClicked switches on the view passed in.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // findRequiredView throws if the id is missing from the layout.
        leftImgView = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        leftImgView.setOnClickListener(listener);
        tvSubmitView = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        RealNameInfoActivity target = this.target;
        // Clearing target first makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.et_name = null;
        target.et_idcard = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
