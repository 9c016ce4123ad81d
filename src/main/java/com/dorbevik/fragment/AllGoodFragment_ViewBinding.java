/*
 * Finds the refresh layout and recycler view under a root view and stores them in
 * AllGoodFragment's fields. unbind nulls both fields and may be called only once.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllGoodFragment_ViewBinding implements Unbinder {
  private AllGoodFragment target;

  public AllGoodFragment_ViewBinding(AllGoodFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The recycler view id comes from the common module's R class, not the app's.
    target.rv_type_list = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'rv_type_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllGoodFragment target = this.target;
    // Calling unbind again throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_type_list = null;
  }
}
