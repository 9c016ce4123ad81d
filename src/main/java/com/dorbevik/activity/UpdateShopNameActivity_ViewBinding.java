/*
 * Binds UpdateShopNameActivity's toolbar and name field and sends taps on the confirm and
 * left-image views to its onViewClicked. The two-argument constructor does all lookups, each of
 * them required. It stores the clicked views so unbind can detach their listeners. unbind throws
 * if the bindings are already cleared.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdateShopNameActivity_ViewBinding implements Unbinder {
  private UpdateShopNameActivity target;

  private View view2131230907;

  private View view2131232381;

  public UpdateShopNameActivity_ViewBinding(UpdateShopNameActivity target) {
    // Searches from the window decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateShopNameActivity_ViewBinding(final UpdateShopNameActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    // The name field reuses the et_nick_name id from the app's R class.
    target.et_nick_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.confirm, "method 'onViewClicked'");
    view2131230907 = view;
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
    UpdateShopNameActivity target = this.target;
    // The null check turns a second unbind into a clear error instead of a null dereference on the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_nick_name = null;

    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131232381.setOnClickListener(null);
    view2131232381 = null;
  }
}
