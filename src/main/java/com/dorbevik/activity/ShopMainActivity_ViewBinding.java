/*
 * Connects ShopMainActivity's annotated view fields and back-button handler to views found by id,
 * and later releases them. The one-argument constructor searches the activity's whole window; the
 * two-argument one looks up every required view, assigns it to its field, and keeps the back
 * button so its listener can be removed. unbind clears all of this and can be called only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMainActivity_ViewBinding implements Unbinder {
  private ShopMainActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view7f080719;

  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // The decor view is the window's root, so every view in the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(final ShopMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another class; the quoted text names the field in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.user_header = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.user_header, "field 'user_header'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_lv = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_lv, "field 'tv_lv'", TextView.class);
    target.tv_shop_id = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_shop_id, "field 'tv_shop_id'", TextView.class);
    target.view_search = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_content, "field 'view_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.return_back, "method 'onViewClicked'");
    view7f080719 = view;
    // Repeated clicks in quick succession are ignored, and one is forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopMainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.user_header = null;
    target.tv_username = null;
    target.tv_lv = null;
    target.tv_shop_id = null;
    target.view_search = null;
    target.refreshLayout = null;

    // Detaches the listener so the button no longer refers back to the activity.
    view7f080719.setOnClickListener(null);
    view7f080719 = null;
  }
}
