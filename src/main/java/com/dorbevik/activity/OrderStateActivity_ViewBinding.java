/*
 * Binds OrderStateActivity's annotated fields to views found under a root view, and wires the
 * address row and back button to its onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, and the string passed with it names the field
 * or method in the error raised when the view is missing or has the wrong type. unbind reverses
 * all of this: it clears every bound field and both click listeners, and it may be called only
 * once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;

public class OrderStateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private OrderStateActivity target;

  /**
   * Held so that unbind can remove the click listener set on it.
   */
  private View layoutAddressView;

  private View returnBackView;

  public OrderStateActivity_ViewBinding(OrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the common module's R, while most of the other ids come from
    // com.qinqin.manhua.ml.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_username = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertel = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_usertel, "field 'tv_usertel'", TextView.class);
    target.tv_user_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_shop, "field 'recyclerView'", RecyclerView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_express_fee = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_express_fee, "field 'tv_express_fee'", TextView.class);
    target.rv_order_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_order_info, "field 'rv_order_info'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_des, "field 'tv_des'", TextView.class);
    target.rv_btn_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_btn_list, "field 'rv_btn_list'", RecyclerView.class);
    // The address row serves as both a field and a click source, so it is looked up once with
    // findRequiredView and then cast.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address' and method 'onViewClicked'");
    target.layout_address = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_address, "field 'layout_address'", RelativeLayout.class);
    layoutAddressView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_go_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_go_ico, "field 'img_go_ico'", ImageView.class);
    target.layout_buttom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_buttom, "field 'layout_buttom'", RelativeLayout.class);
    // The back button has no field; it is only wired to onViewClicked.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.return_back, "method 'onViewClicked'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderStateActivity target = this.target;
    // A second call to unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_username = null;
    target.tv_usertel = null;
    target.tv_user_address = null;
    target.recyclerView = null;
    target.tv_total_price = null;
    target.tv_pay_price = null;
    target.tv_express_fee = null;
    target.rv_order_info = null;
    target.title = null;
    target.tv_des = null;
    target.rv_btn_list = null;
    target.layout_address = null;
    target.img_go_ico = null;
    target.layout_buttom = null;

    // Removing the listeners stops these views from calling back into the released activity.
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
