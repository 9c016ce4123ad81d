/*
 * Looks up ShoppingCartFragment's toolbar, list, total and two action buttons, and routes clicks
 * on delete, buy and the toolbar's bar_right view to onViewClicked, which tells them apart by id.
 * Ids come from three R classes: the common module's, the network module's and the app's. unbind
 * nulls the fields and removes the three listeners, and may run only once.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    private ShoppingCartFragment target;

    private View viewtv_delete;
    private View viewtv_buy;
    /**
     * bar_right has no field on the fragment; this reference exists only so unbind can remove its
     * listener.
     */
    private View viewbar_right;

    public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing from source or the view has another
        // type, naming the field from the quoted text.
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_total, "field 'tv_total'", TextView.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewtv_delete = view;
        // ButterKnife's DebouncingOnClickListener drops a tap that comes before the previous one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_buy, "field 'tv_buy'", TextView.class);
        viewtv_buy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for its click only, so the fragment can clear the cart from the toolbar.
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.bar_right, "method 'onViewClicked'");
        viewbar_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;
        target.recyclerView = null;
        target.tv_total = null;
        target.tv_delete = null;
        target.tv_buy = null;

        // The saved views are used here because target's fields were nulled just above.
        viewtv_delete.setOnClickListener(null);
        viewtv_delete = null;
        viewtv_buy.setOnClickListener(null);
        viewtv_buy = null;
        viewbar_right.setOnClickListener(null);
        viewbar_right = null;
    }
}
