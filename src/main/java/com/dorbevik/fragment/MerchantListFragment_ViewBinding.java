/*
 * Sets MerchantListFragment.recyclerView from the given view on construction and clears it in
 * unbind().
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.R;

/**
 * Binds MerchantListFragment's list. The lookup throws if the view id is missing or has another
 * type.
 */
public class MerchantListFragment_ViewBinding implements Unbinder {
  private MerchantListFragment target;

  public MerchantListFragment_ViewBinding(MerchantListFragment target, View source) {
    this.target = target;

    // The id comes from the imported common-module R, so the layout must use that module's
    // recyclerView id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind() finds target null and throws.
    MerchantListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
