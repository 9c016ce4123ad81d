/*
 * Connects a TreasureChestActivity to its toolbar, tab layout and view pager, and routes clicks on
 * the back image to onViewClicked. Each lookup under the source root throws if the id is absent or
 * the view has another type. unbind clears the three fields and the click listener, and may be
 * called only once.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TreasureChestActivity_ViewBinding implements Unbinder {
  private TreasureChestActivity target;

  /**
   * Kept only so unbind can detach the back image's click listener.
   */
  private View view7f08067d;

  public TreasureChestActivity_ViewBinding(TreasureChestActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TreasureChestActivity_ViewBinding(final TreasureChestActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // Debouncing suppresses rapid repeated taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TreasureChestActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
