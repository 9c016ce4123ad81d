/*
 * Attaches EnergyBillFragment's list and refresh views to its fields on construction and detaches
 * them in unbind().
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds EnergyBillFragment's list and refresh layout. Each lookup throws if the view id is missing
 * or has a different type.
 */
public class EnergyBillFragment_ViewBinding implements Unbinder {
  private EnergyBillFragment target;

  public EnergyBillFragment_ViewBinding(EnergyBillFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes any second unbind() throw the exception above; after the
    // method the fragment's two fields are null until a new binding is made.
    EnergyBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
