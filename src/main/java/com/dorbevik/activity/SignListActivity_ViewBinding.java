/*
 * Connects SignListActivity to its layout: it finds the list, toolbar, ad container and refresh
 * layout into the activity's fields and sends back-image clicks to onViewClicked. unbind clears
 * all of these and may be called only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view7f08067d;

  public SignListActivity_ViewBinding(SignListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignListActivity_ViewBinding(final SignListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // Repeat taps are dropped until the current click is dispatched, so finish and its exit
    // animation run once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myToolbar = null;
    target.mSplashContainer = null;
    target.refreshLayout = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // it.
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
