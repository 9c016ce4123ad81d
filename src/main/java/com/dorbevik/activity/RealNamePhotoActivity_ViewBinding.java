/*
 * Connects RealNamePhotoActivity's annotated fields to views found under a root view. It routes
 * clicks on pic1, the submit button and the back image to onViewClicked. unbind clears those
 * fields and listeners and may be called only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class RealNamePhotoActivity_ViewBinding implements Unbinder {
    private RealNamePhotoActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View view7f0806fe;
    private View view7f0808c9;
    private View view7f08067d;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    public RealNamePhotoActivity_ViewBinding(RealNamePhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNamePhotoActivity_ViewBinding(final RealNamePhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_user_name, "field 'et_user_name'", TextView.class);
        target.et_id_carad = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_id_carad, "field 'et_id_carad'", TextView.class);
        // pic1 is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.pic1, "field 'pic1' and method 'onViewClicked'");
        target.pic1 = Utils.castView(view, com.qinqin.manhua.ml.R.id.pic1, "field 'pic1'", ImageView.class);
        view7f0806fe = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
        view7f0808c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        RealNamePhotoActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.et_user_name = null;
        target.et_id_carad = null;
        target.pic1 = null;

        view7f0806fe.setOnClickListener(null);
        view7f0806fe = null;
        view7f0808c9.setOnClickListener(null);
        view7f0808c9 = null;
        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
