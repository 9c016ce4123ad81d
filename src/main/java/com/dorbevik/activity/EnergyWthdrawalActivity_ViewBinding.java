/*
 * Binds views in an EnergyWthdrawalActivity window to that activity's fields and sends six
 * clickable views to its single onViewClicked(View) handler. The constructor looks up each id
 * under one root view and stores the view into the activity's field. For click targets it also
 * keeps its own reference. unbind() reverses this by clearing every field it set and detaching
 * every listener, and it may run only once per binding.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;

public class EnergyWthdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() nulls it, and that null is how
   * a second unbind() call is detected.
   */
  private EnergyWthdrawalActivity target;

  /**
   * Each view7f... field holds one clicked view only so that unbind() can remove its listener
   * later. For four of them (bar_right, tv_all, tv_submit, left_img) the activity has no field of
   * its own.
   */
  private View view7f080666;

  private View view7f08061f;

  private View view7f08007a;

  private View view7f0807df;

  private View view7f0808c9;

  private View view7f08067d;

  public EnergyWthdrawalActivity_ViewBinding(EnergyWthdrawalActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // current layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnergyWthdrawalActivity_ViewBinding(final EnergyWthdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong class, and the
    // quoted text names the field in that error. The ids come from three different R classes but
    // must all resolve inside this one view tree.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.head_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.head_ico, "field 'head_ico'", CircleImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", EditText.class);
    // layout_show is both a field and a click target. It is found untyped once, cast for the
    // field, and then given the listener, so the error text covers both uses.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_show, "field 'layout_show' and method 'onViewClicked'");
    target.layout_show = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_show, "field 'layout_show'", LinearLayout.class);
    view7f080666 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address' and method 'onViewClicked'");
    target.layout_address = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    view7f08061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_moeny = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_moeny, "field 'tv_moeny'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.layout_jilijing = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_jilijing, "field 'layout_jilijing'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // From here on the views have no matching field and only forward clicks, so onViewClicked must
    // tell them apart by id.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.bar_right, "method 'onViewClicked'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_all, "method 'onViewClicked'");
    view7f0807df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    view7f0808c9 = view;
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
    EnergyWthdrawalActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.head_ico = null;
    target.tv_bank_name = null;
    target.tv_bank_card = null;
    target.tv_info = null;
    target.tv_balance = null;
    target.et_money = null;
    target.layout_show = null;
    target.layout_address = null;
    target.tv_moeny = null;
    target.tv_time = null;
    target.tv_fee = null;
    target.layout_jilijing = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target activity and would keep it reachable from the views.
    view7f080666.setOnClickListener(null);
    view7f080666 = null;
    view7f08061f.setOnClickListener(null);
    view7f08061f = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0807df.setOnClickListener(null);
    view7f0807df = null;
    view7f0808c9.setOnClickListener(null);
    view7f0808c9 = null;
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
