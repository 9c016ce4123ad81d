/*
 * Connects SureOrderActivity's view fields and its click handler to a layout, and later releases
 * them. The constructor finds seven views by id and stores them in the activity's fields. It then
 * wires three clickable views to the activity's onViewClicked. unbind undoes both steps and may
 * run only once after construction.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SureOrderActivity_ViewBinding implements Unbinder {
    private SureOrderActivity target;

    /**
     * These are kept only so unbind can remove the listeners. The constructor sets all three and
     * unbind nulls them.
     */
    private View viewleft_img;
    private View viewlayout_address;
    private View viewtv_submit;

    public SureOrderActivity_ViewBinding(SureOrderActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException quoting the given description when
        // the id is missing or the view has another type. The ids come from the common, network
        // and app resource classes.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_username, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_usertel, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_user_address, "field 'tv_address'", TextView.class);
        target.tv_express_fee = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_express_fee, "field 'tv_express_fee'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_pay_price, "field 'tv_price'", TextView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        viewleft_img = view;
        // The debouncing listener ignores a second click that arrives before the reset queued by
        // the first has run, so a quick double tap calls onViewClicked once. All three views pass
        // the clicked view to the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_address, "method 'onViewClicked'");
        viewlayout_address = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        viewtv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second call finds null and throws instead of
        // clearing twice.
        SureOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping the views alive after unbinding.
        target.myToolbar = null;
        target.recyclerView = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.tv_express_fee = null;
        target.tv_price = null;

        // Each listener captures target, so removing the listeners also drops the views' hold on
        // the activity.
        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
        viewlayout_address.setOnClickListener(null);
        viewlayout_address = null;
        viewtv_submit.setOnClickListener(null);
        viewtv_submit = null;
    }
}
