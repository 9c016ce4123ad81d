/*
 * Finds MyPackageActivity's toolbar and list in a view tree, assigns them to its fields, and
 * routes back-image clicks to onViewClicked through a debouncing listener. unbind undoes this
 * exactly once and throws if repeated.
 */
package com.dorbevik.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPackageActivity_ViewBinding implements Unbinder {
    private MyPackageActivity target;

    private View viewleft_img;

    public MyPackageActivity_ViewBinding(MyPackageActivity target) {
        // When no source is given, the decor view is the search root, so the content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public MyPackageActivity_ViewBinding(final MyPackageActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        // Held so that unbind can remove the same listener.
        viewleft_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyPackageActivity target = this.target;
        // target is nulled before the fields, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;

        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
    }
}
