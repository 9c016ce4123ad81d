/*
 * Fills the fragment's recyclerView and refreshLayout fields from the inflated view and clears
 * them again on unbind. The recyclerView id comes from the common library's R and the
 * refreshLayout id from the app's R.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignGoodsFragment_ViewBinding implements Unbinder {
    private SignGoodsFragment target;

    public SignGoodsFragment_ViewBinding(SignGoodsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SignGoodsFragment target = this.target;
        // Only one unbind is allowed, because target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
