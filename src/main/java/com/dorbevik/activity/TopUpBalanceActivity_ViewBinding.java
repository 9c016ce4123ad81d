/*
 * Binds TopUpBalanceActivity to its layout: the constructor looks up the toolbar, amount field and
 * list under a root view and routes taps on the pay button and back image to onViewClicked; unbind
 * clears the fields and both click listeners.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TopUpBalanceActivity_ViewBinding implements Unbinder {
    private TopUpBalanceActivity target;

    /**
     * Views kept so unbind can remove the listeners set on them.
     */
    private View view7f080883;

    private View view7f08067d;

    public TopUpBalanceActivity_ViewBinding(TopUpBalanceActivity target){
        // Uses the window's decor view as the root to search.
        this(target,target.getWindow().getDecorView());
    }

    public TopUpBalanceActivity_ViewBinding(final TopUpBalanceActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing or of another type, so the layout must
        // hold all three ids.
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_pay, "method 'onViewClicked'");
        view7f080883 =view;
        // The debouncing listener drops further taps until a re-enable posted to the main thread
        // runs, so a quick double tap starts one payment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopUpBalanceActivity target =this.target;
            // A second unbind throws instead of failing on the cleared view fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target=null;

            target.myToolbar = null;
            target.et_money = null;
            target.recyclerView = null;

            view7f080883.setOnClickListener(null);
            view7f080883 = null;
            view7f08067d.setOnClickListener(null);
            view7f08067d = null;
    }
}
