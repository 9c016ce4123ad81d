/*
 * Wires EnergyBillActivity's fields to views found under a root view and routes clicks on the back
 * image to onViewClicked. unbind reverses this and may run only once.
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

public class EnergyBillActivity_ViewBinding implements Unbinder {
  private EnergyBillActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f08067d;

  public EnergyBillActivity_ViewBinding(EnergyBillActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnergyBillActivity_ViewBinding(final EnergyBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view is of another type.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // The debouncing listener drops clicks that follow another too closely, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnergyBillActivity target = this.target;
    // A second unbind fails here because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops later clicks from reaching the activity.
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
