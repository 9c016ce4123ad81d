/*
 * Binds EveryDayIncomeActivity's toolbar, RecyclerView and SmartRefreshLayout fields and sends
 * left_img clicks to onViewClicked. unbind() later clears those three fields and detaches that
 * listener, and it throws if called twice.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EveryDayIncomeActivity_ViewBinding implements Unbinder {
  private EveryDayIncomeActivity target;

  private View view7f08067d;

  public EveryDayIncomeActivity_ViewBinding(EveryDayIncomeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EveryDayIncomeActivity_ViewBinding(final EveryDayIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // left_img has no field in the activity. view7f08067d keeps it only so that unbind() can
    // remove the listener, which holds the activity.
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
    EveryDayIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
