/*
 * Looks up LogisticsInfoActivity's toolbar, three text views and list in a view tree and assigns
 * them to its fields. Clicks on the toolbar's back image go to onViewClicked through a debouncing
 * listener. The constructor does all of this at once; unbind clears the fields and the listener,
 * and throws if called a second time.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
    private LogisticsInfoActivity target;

    private View viewleft_img;

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
        // Without an explicit source the window's decor view is searched, so the content view must
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Ids come from three different R classes. Each one must still be present in the searched
        // tree, or the lookup fails with the field's description.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.tv_express_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_express_name, "field 'tv_express_name'", TextView.class);
        target.tv_express_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_express_no, "field 'tv_express_no'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_state, "field 'tv_state'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener from this same view.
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
        LogisticsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.tv_express_name = null;
        target.tv_express_no = null;
        target.tv_state = null;
        target.recyclerView = null;

        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
    }
}
