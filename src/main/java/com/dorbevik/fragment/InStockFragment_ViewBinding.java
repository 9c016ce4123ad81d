/*
 * Butter Knife view binding for InStockFragment: the constructor finds each required view in
 * source, stores it in the fragment's fields and attaches debounced click listeners that call
 * onViewClicked. Four views get listeners, and two of them, layout_info and tv_option_cancle, are
 * bound only for clicks with no field. unbind reverses this by nulling the fields and detaching
 * the listeners, and a second unbind throws.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InStockFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private InStockFragment target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view7f08087d;
    private View view7f0800a7;
    private View view7f080644;
    private View view7f08087e;

    public InStockFragment_ViewBinding(final InStockFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so the layout must contain every bound id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_option, "field 'tv_option' and method 'onViewClicked'");
        target.tv_option = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_option, "field 'tv_option'", TextView.class);
        view7f08087d = view;
        // DebouncingOnClickListener drops rapid repeat clicks before handing the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_option = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_option, "field 'layout_option'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.check_box, "field 'check_box' and method 'onViewClicked'");
        target.check_box = Utils.castView(view, com.qinqin.manhua.ml.R.id.check_box, "field 'check_box'", CheckBox.class);
        view7f0800a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_num, "field 'tv_num'", TextView.class);
        // layout_info has no field in the fragment, so only its click listener is attached.
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_info, "method 'onViewClicked'");
        view7f080644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_option_cancle, "method 'onViewClicked'");
        view7f08087e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InStockFragment target = this.target;
        // Unbinding twice is an error, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tv_option = null;
        target.layout_option = null;
        target.check_box = null;
        target.tv_num = null;

        // Removing the listeners stops these views from keeping a reference to the fragment after
        // unbind.
        view7f08087d.setOnClickListener(null);
        view7f08087d = null;
        view7f0800a7.setOnClickListener(null);
        view7f0800a7 = null;
        view7f080644.setOnClickListener(null);
        view7f080644 = null;
        view7f08087e.setOnClickListener(null);
        view7f08087e = null;
    }
}
