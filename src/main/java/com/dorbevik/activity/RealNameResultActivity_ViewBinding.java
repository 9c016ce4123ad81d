/*
 * Sets RealNameResultActivity's toolbar field from the root view and clears it on unbind; no click
 * listeners are bound.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Binds RealNameResultActivity's toolbar.
 */
public class RealNameResultActivity_ViewBinding implements Unbinder {
    private RealNameResultActivity target;

    public RealNameResultActivity_ViewBinding(RealNameResultActivity target) {
        // The decor view root requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameResultActivity_ViewBinding(RealNameResultActivity target, View source) {
        this.target = target;

        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    }

    @Override
    public void unbind() {
        RealNameResultActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
    }
}
