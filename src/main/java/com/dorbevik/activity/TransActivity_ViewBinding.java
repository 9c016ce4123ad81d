/*
 * Binds TransActivity to its layout: the constructor finds the toolbar under a root view and sends
 * taps on the submit button and back image to onViewClicked; unbind clears the toolbar field and
 * both listeners.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TransActivity_ViewBinding implements Unbinder {
    private TransActivity target;

    /**
     * Views kept so unbind can remove the listeners set on them.
     */
    private View view7f0808c9;

    private View view7f08067d;

    public TransActivity_ViewBinding(TransActivity target){
        // Uses the window's decor view as the root to search.
        this(target,target.getWindow().getDecorView());
    }

    public TransActivity_ViewBinding(final TransActivity target, View source) {
        this.target= target;

        View view;
        // The required lookups throw if a view is missing or of another type.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        view7f0808c9 =view;
        // The debouncing listener drops further taps until a re-enable posted to the main thread
        // runs, so a double tap closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view= Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransActivity target = this.target;
        // A second unbind throws instead of reaching the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.myToolbar = null;

        view7f0808c9.setOnClickListener(null);
        view7f0808c9 = null;
        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
