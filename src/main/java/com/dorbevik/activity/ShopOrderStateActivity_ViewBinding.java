/*
 * Binds the order detail screen's eleven views to fields of a ShopOrderStateActivity, and routes
 * clicks on the back control to its onViewClicked method. The constructor finds and type-checks
 * each view under a root view, keeping the back control so unbind can remove its listener. unbind
 * clears the fields and the listener once, and throws if called again.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;

public class ShopOrderStateActivity_ViewBinding implements Unbinder {
  private ShopOrderStateActivity target;

  /**
   * Held only so unbind can detach the listener; the target has no field for this view.
   */
  private View returnBackView;

  /**
   * Searches the whole window from its decor view, so the activity's layout must be in place
   * first.
   */
  public ShopOrderStateActivity_ViewBinding(ShopOrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderStateActivity_ViewBinding(final ShopOrderStateActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from the com.dalrelor.common, app, butterknife and com.dalrelor.network R classes. Each must
    // exist in the layout, or the required lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertel = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_usertel, "field 'tv_usertel'", TextView.class);
    target.tv_user_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_shop, "field 'recyclerView'", RecyclerView.class);
    target.rv_order_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_order_info, "field 'rv_order_info'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_des, "field 'tv_des'", TextView.class);
    target.rv_btn_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_btn_list, "field 'rv_btn_list'", RecyclerView.class);
    target.rv_amount_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_amount_list, "field 'rv_amount_list'", RecyclerView.class);
    target.layout_buttom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_buttom, "field 'layout_buttom'", RelativeLayout.class);
    // The description names only the method because this view fills no field; a missing view
    // throws with that text.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.return_back, "method 'onViewClicked'");
    returnBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderStateActivity target = this.target;
    // Reading and then nulling the target makes a second unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_username = null;
    target.tv_usertel = null;
    target.tv_user_address = null;
    target.recyclerView = null;
    target.rv_order_info = null;
    target.title = null;
    target.tv_des = null;
    target.rv_btn_list = null;
    target.rv_amount_list = null;
    target.layout_buttom = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
