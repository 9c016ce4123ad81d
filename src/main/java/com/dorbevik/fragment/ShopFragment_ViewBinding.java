/*
 * Binds ShopFragment's toolbar, two RecyclerViews and refresh layout. Each view is looked up by id
 * in the given root view and assigned to the matching fragment field; findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind sets those fields and the stored
 * target to null, so the views can no longer be reached through the fragment.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind, where it is set to null.
   */
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.rv_left = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.rv_left = null;
    target.rv_right = null;
    target.refreshLayout = null;
  }
}
