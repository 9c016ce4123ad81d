/*
 * Binds the money-transfer screen's views to the fields of a TMoneyToFriendsActivity and routes
 * clicks on three views to its onViewClicked(View). The constructor looks up six field views and
 * three clickable views in a source view tree. unbind later clears those same fields and
 * listeners, so the two must stay in step whenever a binding is added or removed. An instance
 * binds one target and can be unbound only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TMoneyToFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private TMoneyToFriendsActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners; each one is
   * paired with one lookup in the constructor.
   */
  private View view7f0807df;

  private View view7f080883;

  private View view7f08067d;

  /**
   * Uses the activity's window decor view as the root, so every id is searched across the whole
   * window.
   */
  public TMoneyToFriendsActivity_ViewBinding(TMoneyToFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TMoneyToFriendsActivity_ViewBinding(final TMoneyToFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is of another type, rather than leaving the field null.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ed_real_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.ed_real_name, "field 'ed_real_name'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_my_blance = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_my_blance, "field 'tv_my_blance'", TextView.class);
    target.layout_show_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_show_name, "field 'layout_show_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_all, "method 'onViewClicked'");
    view7f0807df = view;
    // The debouncing listener suppresses rapid repeat clicks. A quick double tap on tv_all, tv_pay
    // or left_img therefore reaches the handler once, and the clicked view is passed on so one
    // handler serves all three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_pay, "method 'onViewClicked'");
    view7f080883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TMoneyToFriendsActivity target = this.target;
    // A second call fails here instead of clearing fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_phone = null;
    target.ed_real_name = null;
    target.et_money = null;
    target.tv_my_blance = null;
    target.layout_show_name = null;

    // Listeners are detached before the references are dropped, so the views no longer hold a
    // callback into the activity.
    view7f0807df.setOnClickListener(null);
    view7f0807df = null;
    view7f080883.setOnClickListener(null);
    view7f080883 = null;
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
