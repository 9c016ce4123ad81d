/*
 * Finds OpenBoxActivity's toolbar, list and refresh layout by id under a root view and stores them
 * in its fields. It also routes clicks on left_img to onViewClicked through a debouncing listener.
 * unbind nulls those fields and the listener, and a second call throws.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenBoxActivity_ViewBinding implements Unbinder {
    private OpenBoxActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view7f08067d;

    /**
     * Uses the decor view as the search root, so the layout must be set before binding.
     */
    public OpenBoxActivity_ViewBinding(OpenBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenBoxActivity_ViewBinding(final OpenBoxActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view's type
        // differs.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field \'myToolbar\'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method \'onViewClicked\'");
        view7f08067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OpenBoxActivity target = this.target;
        // The target is cleared first, so any later unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
