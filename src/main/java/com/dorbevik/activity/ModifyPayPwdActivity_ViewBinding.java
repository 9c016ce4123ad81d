/*
 * Butter Knife binding for ModifyPayPwdActivity. It looks up the toolbar, both password fields and
 * the visibility checkbox and stores them in the activity's fields. It then wires the confirm
 * button, the code link and the back image to the activity's onViewClicked through debounced
 * listeners. The clickable views are kept in private fields so that unbind can detach their
 * listeners before dropping them. unbind also nulls the activity's bound fields, and a second call
 * throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View tvConfirmView;
  private View tvCodeView;
  private View leftImgView;

  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has another type, so a renamed
    // layout id fails when the screen opens.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_old_pwd = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.cb_pwd_see = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_pwd_see, "field 'cb_pwd_see'", CheckBox.class);
    View view;
    // All three clickable views share one handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Debouncing stops a fast double tap on confirm from sending two password change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_code, "method 'onViewClicked'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ModifyPayPwdActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.cb_pwd_see = null;

    // Listeners are removed before the views are dropped, since each anonymous listener still
    // references the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
