/*
 * Binds BalanceTransferActivity's views for ButterKnife: the constructor fills seven fields from
 * the layout and routes taps on tv_all, tv_submit and left_img to the activity's
 * onViewClicked(View). unbind() reverses both steps. The three clickable views have no fields in
 * the activity, so they are held here only for detaching their listeners later.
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

public class BalanceTransferActivity_ViewBinding implements Unbinder {
  private BalanceTransferActivity target;

  private View tvAllView;

  private View tvSubmitView;

  private View leftImgView;

  public BalanceTransferActivity_ViewBinding(BalanceTransferActivity target) {
    // Searches from the window's decor view, so binding works only after the content view has been
    // set; earlier, the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceTransferActivity_ViewBinding(final BalanceTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the ID is missing or the view is of a
    // different type. et_name is bound as a TextView, matching its declared type in the activity.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_name, "field 'et_name'", TextView.class);
    target.layout_trans = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_trans, "field 'layout_trans'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    // Debounced: rapid repeat taps are dropped before they reach onViewClicked, which tells the
    // three views apart by ID.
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
    BalanceTransferActivity target = this.target;
    // target is nulled first, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_balance = null;
    target.et_money = null;
    target.tv_info = null;
    target.et_phone = null;
    target.et_name = null;
    target.layout_trans = null;

    // Detaching the listeners drops their reference to the activity before the view references are
    // cleared.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
