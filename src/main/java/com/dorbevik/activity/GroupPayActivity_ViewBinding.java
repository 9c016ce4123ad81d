/*
 * Attaches a GroupPayActivity to its layout. It stores the toolbar, the list, the amount text and
 * the countdown view on the activity. It wires the back image and the submit button to
 * onViewClicked through ButterKnife's debouncing listener. The two click views are kept so unbind
 * can detach their listeners after clearing the four fields.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds GroupPayActivity's fields and click targets; unbind releases them.
 */
public class GroupPayActivity_ViewBinding implements Unbinder {
    private GroupPayActivity target;

    private View view_left_img;

    private View view_tv_submit;

    public GroupPayActivity_ViewBinding(GroupPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupPayActivity_ViewBinding(final GroupPayActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The amount, countdown and both click ids come from the app's own R class, while the
        // toolbar and list ids come from the common module's.
        target.tv_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_money, "field 'tv_money'", TextView.class);
        target.count_down = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down, "field 'count_down'", CountdownView.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.left_img, "method 'onViewClicked'");
        view_left_img = view;
        // DebouncingOnClickListener drops any click that arrives before the main thread runs its
        // re-enable post, so a quick double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        view_tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupPayActivity target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.tv_money = null;
        target.count_down = null;

        // Both listeners are removed so the views stop referencing the activity through them.
        view_left_img.setOnClickListener(null);
        view_left_img = null;
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}
