/*
 * Binds ExplainActivity's toolbar and content text view, and forwards back-view clicks to
 * onViewClicked through a debouncing listener that ignores repeat taps while one is still being
 * handled. unbind clears both fields and the listener; a second call throws because target is
 * already null.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class ExplainActivity_ViewBinding implements Unbinder {
    private ExplainActivity target;

    /**
     * Stored so unbind can remove the click listener it was given.
     */
    private View view7f08067d;

    public ExplainActivity_ViewBinding(ExplainActivity target) {
        // Uses the decor view as the root, so the activity's layout has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        // Binding fails with an exception naming tv_content if the layout lacks that id or it is
        // not a TextView.
        target.tv_content = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.tv_content, "field 'tv_content'", TextView.class);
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
        ExplainActivity target = this.target;
        // Guards against unbinding twice; target is nulled on the next line, so a second call
        // reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.tv_content = null;

        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
