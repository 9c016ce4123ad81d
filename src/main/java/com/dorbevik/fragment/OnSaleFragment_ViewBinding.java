/*
 * Fills OnSaleFragment's recyclerView and refreshLayout fields from the inflated view when
 * constructed, and unbind empties them again so the fragment holds no views once its view is gone.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OnSaleFragment's list and refresh layout. The list id comes from the common module's R, not the
 * app's.
 */
public class OnSaleFragment_ViewBinding implements Unbinder {
  private OnSaleFragment target;

  public OnSaleFragment_ViewBinding(OnSaleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnSaleFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
