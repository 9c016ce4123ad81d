/*
 * Binds ExChangerDetailActivity to its layout the ButterKnife way. The constructor looks up each
 * required view in the source view, casts it, stores it in the matching activity field, and routes
 * clicks on the back view to onViewClicked through a debouncing listener. unbind reverses this: it
 * nulls every field, detaches the click listener, and can run only once per binding.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

public class ExChangerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a repeat unbind is
     * detected.
     */
    private ExChangerDetailActivity target;

    /**
     * Keeps the back view so unbind can remove the listener set on it.
     */
    private View view7f08067d;

    public ExChangerDetailActivity_ViewBinding(ExChangerDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExChangerDetailActivity_ViewBinding(final ExChangerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent or the view has another type;
        // the quoted text names the field in that message.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The click target is looked up by the network module's left_img id, which is the same id
        // onViewClicked compares against.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d = view;
        // The debouncing listener drops a click that comes in while an earlier one is still being
        // handled, so a double tap finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExChangerDetailActivity target = this.target;
        // Unbinding a second time is refused instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.etTitle = null;
        target.etMoney = null;
        target.etNo = null;
        target.etTime = null;
        target.etName = null;
        target.etType = null;
        target.etCount = null;
        target.myToolbar = null;
        target.recyclerView = null;

        // The listener is removed so the back view no longer refers to the activity after unbind.
        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
