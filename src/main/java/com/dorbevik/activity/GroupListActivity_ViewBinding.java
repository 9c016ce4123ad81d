/*
 * Wires the list screen's toolbar, RecyclerView, countdown and refresh layout into
 * GroupListActivity fields and sends back-image clicks to its onViewClicked. unbind clears those
 * fields, removes the listener and may be called only once.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view3220;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down, "field 'countdownView'", CountdownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // left_img is bound for its click alone, through the network module's R class, so the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view3220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled first, so a repeated unbind throws instead of clearing again.
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.recyclerView = null;
    target.countdownView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view3220.setOnClickListener(null);
    view3220 = null;
  }
}
