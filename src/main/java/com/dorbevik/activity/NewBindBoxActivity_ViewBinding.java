/*
 * Looks up each required view of NewBindBoxActivity under a root view and writes it into the
 * activity's fields. It then attaches debounced click listeners to the back arrow, submit and pay
 * views, and each of them calls onViewClicked with the clicked view. Those three views are also
 * kept here so that unbind can take their listeners off again. unbind nulls every field it set,
 * and calling it a second time throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NewBindBoxActivity's fields and click targets; unbind releases them.
 */
public class NewBindBoxActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind; null means the bindings have already been cleared.
     */
    private NewBindBoxActivity target;

    /**
     * Kept only so that unbind can detach this view's listener, because the back arrow has no
     * field on the activity.
     */
    private View view_left_img;

    private View view_tv_submit;

    private View view_tv_pay;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or every
     * required lookup fails.
     */
    public NewBindBoxActivity_ViewBinding(NewBindBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewBindBoxActivity_ViewBinding(final NewBindBoxActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // the wrong class; the quoted text is used only in that message.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.rv_images = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_images, "field 'rv_images'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_people, "field 'tv_people'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.layout_confirm = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_confirm, "field 'layout_confirm'", LinearLayout.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back arrow is bound to the method only, so no activity field is assigned for it.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.left_img, "method 'onViewClicked'");
        view_left_img = view;
        // The clicked view is passed through so onViewClicked can tell the three targets apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A single lookup serves both the field and the listener; castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view_tv_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_pay, "field 'tv_pay'", TextView.class);
        view_tv_pay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewBindBoxActivity target = this.target;
        // The null check makes a second unbind fail at once instead of clearing views that are
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references into the view tree.
        target.myToolbar = null;
        target.rv_images = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_des = null;
        target.tv_people = null;
        target.rv_list = null;
        target.layout_confirm = null;
        target.tv_total_price = null;
        target.recyclerView = null;
        target.tv_submit = null;
        target.tv_pay = null;

        // Removing the listeners drops the anonymous classes, which capture the activity.
        view_left_img.setOnClickListener(null);
        view_left_img = null;
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
        view_tv_pay.setOnClickListener(null);
        view_tv_pay = null;
    }
}
