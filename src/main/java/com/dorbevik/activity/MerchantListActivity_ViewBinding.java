/*
 * Butter Knife binding for MerchantListActivity that looks up the toolbar, tab row and pager from
 * a root view and stores them in the activity's fields. unbind clears those fields and can be
 * called only once per binding.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class MerchantListActivity_ViewBinding implements Unbinder {
  private MerchantListActivity target;

  public MerchantListActivity_ViewBinding(MerchantListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantListActivity_ViewBinding(MerchantListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here, not later.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
