/*
 * Connects a SetActivity to its layout. It fills the toolbar, avatar, nickname and phone fields,
 * then attaches a debounced listener to each id in CLICKS that forwards to onViewClicked. The
 * click views it finds are stored by index so unbind can remove the same listeners.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Binds SetActivity's views and routes its six clickable views to onViewClicked.
 */
public class SetActivity_ViewBinding implements Unbinder {
    private static final int[] CLICKS = {com.dalrelor.network.R.id.left_img, R.id.layout_head, R.id.layout_nick_name,
            R.id.layout_phone, R.id.tv_login_pwd, R.id.tv_pay_pwd};
    private SetActivity target;
    /**
     * Index i holds the view found for CLICKS[i], so the array has one slot per id.
     */
    private View[] clickViews = new View[CLICKS.length];

    public SetActivity_ViewBinding(SetActivity target) {
        // The decor view is the search root, covering the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running on a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.img_head = null;
        target.tv_nick_name = null;
        target.tv_phone = null;
        // Detaching the listeners drops their reference to the activity; the loop walks the same
        // indexes the constructor filled.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
