/*
 * Binds BillDetailActivity's toolbar, tab layout and view pager for ButterKnife and routes taps on
 * left_img to onViewClicked(View). unbind() clears the fields and that listener and may run only
 * once.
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

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  private View leftImgView;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the ID is absent or the view has another
    // type.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // left_img has no activity field; it is kept in leftImgView only so unbind() can remove its
    // debounced listener.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
