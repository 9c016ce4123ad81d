/*
 * Binds ApplyRefundActivity's views and click handling for ButterKnife. The constructor looks up
 * each required view under the given root and stores eight of them in the activity's fields. It
 * routes taps on four views to the activity's single onViewClicked(View). Those four clickable
 * views are also kept here so unbind() can detach their listeners, and unbind() may run only once
 * after construction.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View photoAddView;

  private View layoutTypeView;

  private View leftImgView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so IDs are searched across the whole activity
   * layout, toolbar included; the content view must already be set.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // IDs come from three different R classes. Each lookup throws with the quoted field name if
    // the view is absent or of another type, so a layout that drops one of these IDs fails at bind
    // time.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // photo_add is both a field and a click target, so it is looked up once, cast separately, and
    // kept in photoAddView for detaching later.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.photo_add, "field 'photo_add' and method 'onViewClicked'");
    target.photo_add = Utils.castView(view, com.qinqin.manhua.ml.R.id.photo_add, "field 'photo_add'", ImageView.class);
    photoAddView = view;
    // Debounced listener: repeat taps that arrive before the first is handled are dropped, and the
    // activity tells the clickable views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.pay_money, "field 'pay_money'", TextView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_type, "field 'layout_type' and method 'onViewClicked'");
    target.layout_type = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_type, "field 'layout_type'", TextView.class);
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_img and tv_submit have no field in the activity; they are held here only so unbind()
    // can clear their listeners.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind() throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.recyclerView = null;
    target.photo_add = null;
    target.et_content = null;
    target.tv_pay_money = null;
    target.tv_order_no = null;
    target.pay_money = null;
    target.layout_type = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    photoAddView.setOnClickListener(null);
    photoAddView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
