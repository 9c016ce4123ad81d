/*
 * Binds YesterdayIncomeActivity's toolbar, refresh layout and list to the layout, and routes taps
 * on the back image to the activity's onViewClicked. unbind may run once; it clears the fields and
 * removes the listener.
 */
package com.dorbevik.activity;

import android.view.View;
import com.dalrelor.common.wiget.MyToolBar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YesterdayIncomeActivity_ViewBinding implements Unbinder {
    private YesterdayIncomeActivity target;

    /**
     * Holds the back view only so unbind can remove its listener.
     */
    private View view0;

    public YesterdayIncomeActivity_ViewBinding(YesterdayIncomeActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public YesterdayIncomeActivity_ViewBinding(final YesterdayIncomeActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view0 = view;
        // Debounced, so a repeat tap before the first click's reset has run is dropped. The
        // listener captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YesterdayIncomeActivity target = this.target;
        // target doubles as the still-bound flag: a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        view0.setOnClickListener(null);
        view0 = null;
    }
}
