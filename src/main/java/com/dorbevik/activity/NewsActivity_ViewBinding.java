/*
 * Connects NewsActivity's annotated fields to views found by id under a root view. It also routes
 * clicks on left_img to onViewClicked through a debouncing listener. unbind clears those fields
 * and that listener, and may be called only once.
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

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view7f08067d;

    public NewsActivity_ViewBinding(NewsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(final NewsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the quoted field if the id is missing or the
        // view has another type.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field \'myToolbar\'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The back image is wired by hand here, with the method name used in any lookup failure
        // message.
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
        NewsActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.rv_tab = null;
        target.refreshLayout = null;

        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
