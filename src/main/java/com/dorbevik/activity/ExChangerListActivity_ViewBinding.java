/*
 * Binds ExChangerListActivity's toolbar, list and refresh layout, and sends back-view clicks to
 * onViewClicked through a debouncing listener. Ids come from three resource classes: the common
 * module, the app, and the network module. unbind nulls the three fields, detaches the listener,
 * and throws if called twice.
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

public class ExChangerListActivity_ViewBinding implements Unbinder {
    private ExChangerListActivity target;

    /**
     * Kept so unbind can clear the listener on the back view.
     */
    private View view7f08067d;

    public ExChangerListActivity_ViewBinding(ExChangerListActivity target) {
        // Looks views up in the decor view, so the layout must be inflated before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ExChangerListActivity_ViewBinding(final ExChangerListActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A missing or differently typed view makes binding fail here, with the field name in the
        // message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
        ExChangerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check.
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
