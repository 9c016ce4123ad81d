/*
 * Connects a BoutiqueGoodsActivity to its layout. It stores the required toolbar on the activity
 * and routes taps on the back image into onViewClicked. The listener is debounced, so a second tap
 * that arrives before the main thread's next post is dropped. unbind detaches the listener and
 * clears the field.
 */
package com.dorbevik.activity;

import android.view.View;
import com.dalrelor.common.wiget.MyToolBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BoutiqueGoodsActivity_ViewBinding implements Unbinder {
    private BoutiqueGoodsActivity target;

    private View viewleft_img;

    public BoutiqueGoodsActivity_ViewBinding(BoutiqueGoodsActivity target) {
        // Uses the window's decor view as the search root, which holds the bound views only once
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public BoutiqueGoodsActivity_ViewBinding(final BoutiqueGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        viewleft_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BoutiqueGoodsActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myToolbar = null;

        viewleft_img.setOnClickListener(null);
        viewleft_img = null;
    }
}
