/*
 * Connects SignGoodsActivity to its layout: it looks up four views by id into the activity's
 * fields and routes clicks on the back image to onViewClicked. unbind reverses this by clearing
 * the fields and the listener, and it may run only once per instance.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class SignGoodsActivity_ViewBinding implements Unbinder {
  private SignGoodsActivity target;

  private View view7f08067d;

  public SignGoodsActivity_ViewBinding(SignGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignGoodsActivity_ViewBinding(final SignGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.check_bar_right = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.check_bar_right, "field 'check_bar_right'", CheckBox.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap does not call finishActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.check_bar_right = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
