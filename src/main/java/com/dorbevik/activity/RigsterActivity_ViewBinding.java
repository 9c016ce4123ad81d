/*
 * Binds the registration screen's views into RigsterActivity fields and routes clicks on five
 * views to the activity's single onViewClicked. The five views are tv_code, tv_xieyi, tv_submit,
 * tv_account_login and left_img, and onViewClicked tells them apart by view id. tv_code is both a
 * field and a click target. unbind() clears every field and listener and may be called only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class RigsterActivity_ViewBinding implements Unbinder {
    private RigsterActivity target;

    /**
     * One field for each view with a click listener, kept so unbind() can remove each listener
     * again.
     */
    private View view2131231442;
    private View view2131231105;
    private View view2131231497;
    private View view2131230824;
    private View view2131230804;

    public RigsterActivity_ViewBinding(RigsterActivity target) {
        // Looks views up from the window's decor view, so it must run after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RigsterActivity_ViewBinding(final RigsterActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        // tv_code is found once as a plain View and then cast, so the same instance receives both
        // the field assignment and the listener. The description string covers both uses for error
        // messages.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
        // castView throws if the view found for tv_code is not a TextView.
        target.tv_code = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code'", TextView.class);
        view2131231442 = view;
        // All five listeners forward to the same target.onViewClicked, which switches on
        // p0.getId(); the debouncing wrapper filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_code, "field 'et_code'", EditText.class);
        target.et_tuijian = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_tuijian, "field 'et_tuijian'", EditText.class);
        target.cb_pwd_see = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_pwd_see, "field 'cb_pwd_see'", CheckBox.class);
        target.check_agree = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.check_agree, "field 'check_agree'", CheckBox.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_xieyi, "method 'onViewClicked'");
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_account_login, "method 'onViewClicked'");
        view2131230804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view2131231105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RigsterActivity target = this.target;
        // Clearing target after this check makes a second unbind() throw rather than repeat the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.tv_code = null;
        target.et_phone = null;
        target.et_pwd = null;
        target.et_code = null;
        target.et_tuijian = null;
        target.cb_pwd_see = null;
        target.check_agree = null;

        // Each listener is removed before its view reference is nulled, so the listeners no longer
        // hold the activity and this binding keeps no views.
        view2131231442.setOnClickListener(null);
        view2131231442 = null;
        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
        view2131231105.setOnClickListener(null);
        view2131231105 = null;
    }
}
