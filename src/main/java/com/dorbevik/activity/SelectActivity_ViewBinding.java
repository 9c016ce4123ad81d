/*
 * Connects a SelectActivity to its layout. It looks up the type label, the search input and the
 * list, and stores them in the activity's fields. Clicks on the type label, the back image and the
 * search label all go to the activity's single onViewClicked. The views that carry listeners are
 * kept here so unbind can detach them, and unbind may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectActivity_ViewBinding implements Unbinder {
    private SelectActivity target;

    private View viewtv_type;
    private View viewleft_img;
    private View viewtv_search;

    /**
     * Uses the window's decor view as the root, so each id is searched across the activity's whole
     * content.
     */
    public SelectActivity_ViewBinding(SelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectActivity_ViewBinding(final SelectActivity target, View source) {
        this.target = target;

        View view;
        // tv_type is both a bound field and a click target, so one lookup feeds both the cast and
        // the listener.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
        target.tv_type = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_type, "field 'tv_type'", TextView.class);
        viewtv_type = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_content, "field 'et_content'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back image is only a click target, not a field, so it is kept here solely for
        // unbind.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        viewleft_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_search, "method 'onViewClicked'");
        viewtv_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectActivity target = this.target;
        // A second call finds target already null and throws, so unbinding twice is an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_type = null;
        target.et_content = null;
        target.recyclerView = null;

        // Detaching each listener drops the anonymous class's reference to the activity.
        viewtv_type.setOnClickListener(null);
        viewtv_type = null;
        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
        viewtv_search.setOnClickListener(null);
        viewtv_search = null;
    }
}
