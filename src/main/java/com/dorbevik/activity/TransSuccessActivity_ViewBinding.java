/*
 * Binds TransSuccessActivity to its layout: the constructor finds the toolbar and four text views
 * under a root view and sends back-image taps to onViewClicked; unbind clears these fields and the
 * listener.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TransSuccessActivity_ViewBinding implements Unbinder {
    private TransSuccessActivity target;

    /**
     * View kept so unbind can remove the listener set on it.
     */
    private View view7f08067d;

    public TransSuccessActivity_ViewBinding(TransSuccessActivity target){
        // Uses the window's decor view as the root to search.
        this(target,target.getWindow().getDecorView());
    }

    public TransSuccessActivity_ViewBinding(final TransSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
        // The required lookups throw if a view is missing or of another type, so the layout must
        // hold all five ids.
        target.etNo = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_no, "field 'etNo'", TextView.class);
        target.etConsumeFee = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_consume_fee, "field 'etConsumeFee'", TextView.class);
        target.etTime = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_time, "field 'etTime'", TextView.class);
        target.etPeople = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_people, "field 'etPeople'", TextView.class);
        view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
        view7f08067d = view;
        // The debouncing listener drops further taps until a re-enable posted to the main thread
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransSuccessActivity target = this.target;
        // A second unbind throws instead of reaching the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.myToolbar = null;
        target.etNo = null;
        target.etConsumeFee = null;
        target.etTime = null;
        target.etPeople = null;

        view7f08067d.setOnClickListener(null);
        view7f08067d = null;
    }
}
