/*
 * Binds the refund detail screen's views into fields of RefundDetailActivity and routes clicks on
 * the left_img view to the activity's onViewClicked. The constructor does all lookups at once, and
 * unbind() reverses them. unbind() may be called only once, because it clears the target first.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    private RefundDetailActivity target;

    /**
     * Keeps the only view that gets a click listener so unbind() can detach it; views bound as
     * plain fields need no such reference.
     */
    private View view2131231420;

    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // Views are looked up from the window's decor view, so this constructor must run after the
        // activity's content view has been set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_shop, "field 'recyclerView'", RecyclerView.class);
        target.rv_order_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_order_info, "field 'rv_order_info'", RecyclerView.class);
        target.des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_des, "field 'des'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_moeny = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_moeny, "field 'tv_moeny'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rv_btn_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_btn_list, "field 'rv_btn_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view2131231420 = view;
        // The debouncing listener filters rapid repeat taps before forwarding the view to
        // target.onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundDetailActivity target = this.target;
        // Nulling target right after this check makes a second unbind() throw instead of silently
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.rv_order_info = null;
        target.des = null;
        target.tv_state = null;
        target.tv_moeny = null;
        target.tv_time = null;
        target.rv_btn_list = null;

        // Removing the listener drops the anonymous listener's reference to target, so the view no
        // longer keeps the activity reachable.
        view2131231420.setOnClickListener(null);
        view2131231420 = null;
    }
}
