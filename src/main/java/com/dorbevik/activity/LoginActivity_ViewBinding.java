/*
 * Finds the login screen's input fields and layouts in a view tree, stores them into
 * LoginActivity's fields, and hooks seven clickable views to one handler through debouncing
 * listeners. The constructor does all lookups and wiring at once. unbind undoes both and may be
 * called only once per instance; afterwards the activity's bound view fields are null.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qinqin.manhua.ml.R;

/**
 * Binds LoginActivity's views and routes its seven clickable views to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Ids routed to onViewClicked. clickViews keeps the view found for each id at the same index,
     * so unbind can detach each listener. tv_code appears both here and as a field, so that view
     * is stored and also clickable.
     */
    private static final int[] CLICKS = {R.id.tv_login, R.id.tv_message_login, R.id.tv_rigster, R.id.tv_forget,
            R.id.tv_code, R.id.tv_reset, R.id.tv_back_login};
    private LoginActivity target;
    private View[] clickViews = new View[CLICKS.length];

    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit source, lookups search the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
        target.layout_forget = Utils.findRequiredViewAsType(source, R.id.layout_forget, "field 'layout_forget'", LinearLayout.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // findRequiredView fails with the given description if an id is absent, so every id in
            // CLICKS must exist in the searched layout.
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.et_pwd = null;
        target.layout_login = null;
        target.layout_forget = null;
        target.et_code = null;
        target.et_new_pwd = null;
        target.tv_code = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
