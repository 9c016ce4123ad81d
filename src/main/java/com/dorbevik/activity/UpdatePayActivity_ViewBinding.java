/*
 * Wires UpdatePayActivity to its layout. It fills the toolbar field and sends taps on the
 * find-password row, the pay-password row and the left image to the activity's onViewClicked,
 * which tells them apart by view id. The three clickable views are kept in fields so unbind can
 * remove their listeners and drop the activity reference. A second unbind call throws.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdatePayActivity_ViewBinding implements Unbinder {
  private UpdatePayActivity target;

  private View view2131232840;

  private View view2131232902;

  private View view2131232381;

  public UpdatePayActivity_ViewBinding(UpdatePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayActivity_ViewBinding(final UpdatePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, with the quoted description in its message, when the id is
    // absent or the view is not a MyToolBar.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_find_pay_pwd, "method 'onViewClicked'");
    view2131232840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_pay_pwd, "method 'onViewClicked'");
    view2131232902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view2131232381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePayActivity target = this.target;
    // Without this check, a repeat call would fail later on the already-nulled view fields; with
    // it, the call fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;

    view2131232840.setOnClickListener(null);
    view2131232840 = null;
    view2131232902.setOnClickListener(null);
    view2131232902 = null;
    view2131232381.setOnClickListener(null);
    view2131232381 = null;
  }
}
