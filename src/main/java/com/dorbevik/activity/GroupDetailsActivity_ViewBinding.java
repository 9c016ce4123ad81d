/*
 * Wires the group-details screen's views into fields of GroupDetailsActivity and routes two views'
 * clicks to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches under the activity window's decor view, and the two-argument constructor
 * does the lookups under any given root. Each required lookup fails with an exception if the id is
 * absent or the view has another type, and the quoted text names the field or method in that
 * message. unbind may run once per binding and must come after construction, since it clears the
 * same fields the constructor filled.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; it has no matching field on the
   * activity.
   */
  private View view3220;

  /**
   * Holds the same view as target.tv_more, so the listener can still be removed after that field
   * is nulled.
   */
  private View view3436;

  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and recyclerView ids come from the imported common R class, while most other ids
    // are read from the app module's R class by full name.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.img_icon = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_des, "field 'tv_des'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_price, "field 'tv_price'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_btn_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_btn_list, "field 'rv_btn_list'", RecyclerView.class);
    target.layout_buttom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_buttom, "field 'layout_buttom'", RelativeLayout.class);
    target.rv_prize = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_prize, "field 'rv_prize'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.layout_rv_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_rv_list, "field 'layout_rv_list'", LinearLayout.class);
    target.layout_rv_prize = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_rv_prize, "field 'layout_rv_prize'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.count_down, "field 'countdownView'", CountdownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click binding: findRequiredView checks the id
    // exists, and castView checks its type before it is stored on the activity.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_more, "field 'tv_more'", TextView.class);
    view3436 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_img is resolved through the network module's R class and is bound only for its click,
    // so no activity field is assigned.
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
    // target is copied to a local and the field cleared before anything else, so a second unbind
    // finds null and throws instead of clearing twice.
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.img_icon = null;
    target.tv_state = null;
    target.tv_des = null;
    target.img_logo = null;
    target.tv_name = null;
    target.mFlowLayout = null;
    target.tv_num = null;
    target.tv_price = null;
    target.recyclerView = null;
    target.rv_btn_list = null;
    target.layout_buttom = null;
    target.rv_prize = null;
    target.rv_list = null;
    target.layout_rv_list = null;
    target.layout_rv_prize = null;
    target.countdownView = null;
    target.refreshLayout = null;
    target.tv_more = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    view3436.setOnClickListener(null);
    view3436 = null;
    view3220.setOnClickListener(null);
    view3220 = null;
  }
}
