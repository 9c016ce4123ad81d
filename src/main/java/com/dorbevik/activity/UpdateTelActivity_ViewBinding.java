/*
 * Binds the phone-change screen's views and click handlers to its activity, and later undoes that
 * binding. The constructor looks up the toolbar, two edit fields and the code text view by id and
 * stores them in the activity's fields. It also attaches a debounced listener to each of three
 * views, and every listener calls target.onViewClicked with the clicked view. Those three views
 * are kept here so that unbind() can detach their listeners. unbind() may run at most once, after
 * the constructor.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class UpdateTelActivity_ViewBinding implements Unbinder {
  private UpdateTelActivity target;

  private View view7f080811;

  private View view7f08067d;

  private View view7f0800bb;

  public UpdateTelActivity_ViewBinding(UpdateTelActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTelActivity_ViewBinding(final UpdateTelActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code is both a bound field and a click source, so it is fetched once as a plain View,
    // cast for the field, and kept for unbind().
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f080811 = view;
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
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.confirm, "method 'onViewClicked'");
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;

    // Removing the listeners drops each view's reference to the anonymous class that captures
    // target.
    view7f080811.setOnClickListener(null);
    view7f080811 = null;
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
  }
}
