/*
 * Finds the toolbar, recycler view and refresh layout under a root view and sends left_img clicks
 * to onViewClicked through a debouncing listener. unbind clears the three fields and detaches the
 * listener, and it may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BindBoxActivity's fields and click targets; unbind releases them.
 */
public class BindBoxActivity_ViewBinding implements Unbinder {
    private BindBoxActivity target;

    private View view_left_img;

    public BindBoxActivity_ViewBinding(BindBoxActivity target) {
        // The activity's decor view is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public BindBoxActivity_ViewBinding(final BindBoxActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // smart_refresh and left_img come from the app's resources, while the toolbar and recycler
        // view ids come from the common module's.
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.left_img, "method 'onViewClicked'");
        view_left_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindBoxActivity target = this.target;
        // target serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removes the listener that references the activity.
        view_left_img.setOnClickListener(null);
        view_left_img = null;
    }
}
