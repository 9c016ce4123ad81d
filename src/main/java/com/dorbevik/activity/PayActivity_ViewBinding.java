/*
 * Wires PayActivity's annotated fields and click method to views under a root. The one-argument
 * constructor uses the window's decor view. Each lookup fails with an error naming the field or
 * method if its id is absent. Submit and back both call onViewClicked. unbind clears everything
 * once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View tvSubmitView;

  private View leftImgView;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_money, "field 'tv_money'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.count_down = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down, "field 'count_down'", CountdownView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // Debounced, so a rapid second tap is dropped rather than passed to onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image id comes from the network module's R class, while the toolbar and list ids
    // come from the common module's R class.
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
    PayActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_money = null;
    target.recyclerView = null;
    target.count_down = null;

    // Removing the listeners stops the views from calling back into the released activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
