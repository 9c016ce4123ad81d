/*
 * Attaches AddAlipayActivity's fields and clicks to the views found under a root. The toolbar, the
 * account field and the submit button are stored in the activity, and both submit and the back
 * image forward clicks to onViewClicked. unbind reverses this once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class AddAlipayActivity_ViewBinding implements Unbinder {
    private AddAlipayActivity target;

    /**
     * Holds the back image, left_img, so unbind can detach its listener.
     */
    private View view7f08067d;
    /**
     * Holds tv_submit for the same purpose.
     */
    private View viewSubmit;

    public AddAlipayActivity_ViewBinding(AddAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAlipayActivity_ViewBinding(final AddAlipayActivity target, View source) {
        this.target = target;

        View view;
        // R here is com.dalrelor.common.R from the imports; every other id is written with its
        // full package.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_account = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_account, "field 'et_account'", EditText.class);
        // tv_submit is both a bound field and clickable, so it is found as a View, cast, and given
        // a listener.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAlipayActivity target = this.target;
        // Throws if unbind already ran, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.et_account = null;
        target.tv_submit = null;

        // Removing the listeners before dropping the references stops the views from calling into
        // the activity after unbinding.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
