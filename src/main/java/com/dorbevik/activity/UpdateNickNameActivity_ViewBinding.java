/*
 * Binds UpdateNickNameActivity's toolbar and nickname field from a root view and sends taps on the
 * confirm and left-image views to its onViewClicked. Both constructors end in the two-argument
 * one, which fills the activity's fields and keeps the two clickable views so unbind can detach
 * them. unbind may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
  private UpdateNickNameActivity target;

  private View view2131230907;

  private View view2131232381;

  public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
    // Searches from the window's decor view, so every required id must already be in the
    // activity's view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNickNameActivity_ViewBinding(final UpdateNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.confirm, "method 'onViewClicked'");
    view2131230907 = view;
    // Each listener captures target, so it keeps the activity reachable until unbind removes it.
    // The debouncing base collapses rapid repeat taps into one call.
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
    UpdateNickNameActivity target = this.target;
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
