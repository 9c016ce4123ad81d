/*
 * Binds UpdatePayPwdActivity's six view fields and sends taps on the send-code label, the confirm
 * view and the left image to its onViewClicked. Each lookup is required, so the constructor fails
 * if any id is missing from the source view. unbind detaches the three stored listeners and nulls
 * the fields. It may run only once.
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

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  private UpdatePayPwdActivity target;

  private View view2131232785;

  private View view2131232790;

  private View view2131232381;

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    // tv_code is both a field and a click target. It is looked up once and then cast, and the same
    // view receives the listener.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_code, "field 'tv_code'", TextView.class);
    view2131232785 = view;
    // The listener captures target, so the activity stays reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_pwd_see = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.cb_pwd_see, "field 'cb_pwd_see'", CheckBox.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_code, "field 'et_code'", EditText.class);
    // tv_confirm is resolved from the common R class, while the other ids come from the app and
    // network R classes.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232790 = view;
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
    UpdatePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the views held by the activity. Removing the listeners drops the
    // views' references back to it.
    target.myToolbar = null;
    target.tv_info = null;
    target.tv_code = null;
    target.cb_pwd_see = null;
    target.et_pwd = null;
    target.et_code = null;

    view2131232785.setOnClickListener(null);
    view2131232785 = null;
    view2131232790.setOnClickListener(null);
    view2131232790 = null;
    view2131232381.setOnClickListener(null);
    view2131232381 = null;
  }
}
