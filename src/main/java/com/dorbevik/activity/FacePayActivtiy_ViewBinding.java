/*
 * Binds the payment activity's four view fields and two click targets by id lookup, and later
 * releases them. The one-argument constructor uses the window's decor view as the lookup root.
 * Both click targets route to onViewClicked, which tells them apart by view id. unbind clears
 * every field and listener and may run once per binding.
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

public class FacePayActivtiy_ViewBinding implements Unbinder {
  private FacePayActivtiy target;

  private View viewTvSubmit;

  private View viewLeftImg;

  public FacePayActivtiy_ViewBinding(FacePayActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacePayActivtiy_ViewBinding(final FacePayActivtiy target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has the wrong type, so layout changes
    // break binding at startup.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.amount = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.amount, "field 'amount'", EditText.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    // The debouncing listener drops rapid repeat taps, so submit does not fire several payment
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FacePayActivtiy target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.amount = null;
    target.tv_info = null;
    target.tv_time = null;

    // Listeners are removed so the views stop holding references to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
