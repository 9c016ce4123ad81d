/*
 * Binds ShopOrderFragment's RecyclerView and refresh layout by id from the given root view, and
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind sets both
 * fields and the stored target to null; a second unbind throws IllegalStateException.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderFragment_ViewBinding implements Unbinder {
  private ShopOrderFragment target;

  public ShopOrderFragment_ViewBinding(ShopOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
