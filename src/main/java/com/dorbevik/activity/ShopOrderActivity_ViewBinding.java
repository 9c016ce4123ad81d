/*
 * Binds the order list screen's views to fields of a ShopOrderActivity, and wires five clickable
 * views to its single onViewClicked(View) method. The constructor finds each view in a given root,
 * casts it to the field's type and assigns it. It also keeps a private reference to each view that
 * got a listener. unbind later nulls the target's fields and removes those listeners, so the order
 * is construct once, then unbind once; a second unbind throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShopOrderActivity target;

  /**
   * This and the next four view fields are held only so unbind can detach the click listener each
   * was given; the target has its own field for all of them except the left image.
   */
  private View tvAllView;

  private View tvCancelView;

  private View tvTimeView;

  private View tvMonthView;

  private View leftImgView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity hierarchy; the
   * layout must already be in place, or the first required lookup throws.
   */
  public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
    this.target = target;

    View view;
    // The ids come from the com.dalrelor.common, app and com.dalrelor.network R classes. Each one must exist
    // in the inflated tree, or the required lookup throws and names the field in the quoted text.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rg_choose = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rg_choose, "field 'rg_choose'", RadioGroup.class);
    target.rb_in_process = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rb_in_process, "field 'rb_in_process'", RadioButton.class);
    target.rb_history_order = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rb_history_order, "field 'rb_history_order'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.layout_history = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_history, "field 'layout_history'", LinearLayout.class);
    // A view that is both a field and a click target is found once untyped, then cast. So a
    // missing view's error names both field and method, while a wrong-type error names only the
    // field.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // Every listener forwards to the same onViewClicked, which must tell the five views apart by
    // id; the debouncing base drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, com.dalrelor.network.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelview = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.wheelview, "field 'wheelview'", WheelView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a listener is bound here: no target field receives this view, so the description names
    // just the method.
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
    ShopOrderActivity target = this.target;
    // Reading the field before nulling it means exactly one unbind succeeds; any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views; the views themselves stay in the
    // hierarchy.
    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rg_choose = null;
    target.rb_in_process = null;
    target.rb_history_order = null;
    target.recyclerView = null;
    target.layout_history = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_time = null;
    target.wheelview = null;
    target.tv_month = null;
    target.refreshLayout = null;

    // Each listener captured the target, so removing it stops the view from calling into the
    // activity after unbind; the held view reference is then dropped.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
