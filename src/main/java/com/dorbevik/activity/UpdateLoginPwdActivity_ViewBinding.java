/*
 * Connects an UpdateLoginPwdActivity to its toolbar, info text, code button, password-visibility
 * check box and two edit fields. It routes clicks on the code button, confirm button and back
 * image to onViewClicked. Each view is found under the source root and cast to its field type,
 * throwing if the id is absent or the type differs. unbind clears every field and detaches all
 * three listeners, and may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  /**
   * Each of these three fields keeps one clickable view, set in the constructor, so unbind can
   * remove its listener.
   */
  private View view7f080816;

  private View view7f08067d;

  private View view7f080811;

  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    // tv_code is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f080811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_pwd_see = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_pwd_see, "field 'cb_pwd_see'", CheckBox.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_code, "field 'et_code'", EditText.class);
    // The confirm button has no field, so it is kept only to detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f080816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_info = null;
    target.tv_code = null;
    target.cb_pwd_see = null;
    target.et_pwd = null;
    target.et_code = null;

    // Detaches each listener so the views no longer call into the activity after unbinding.
    view7f080811.setOnClickListener(null);
    view7f080811 = null;
    view7f080816.setOnClickListener(null);
    view7f080816 = null;
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
