/*
 * Attaches MyTeamActivity's view fields and click handlers to views found under a root view, and
 * detaches them in unbind. Each required lookup fails if the id is absent or the view has another
 * type. Five clickable views send their clicks through DebouncingOnClickListener to onViewClicked.
 * They are kept in private fields so that unbind can remove their listeners. Both constructors
 * bind at once; unbind clears everything and may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private MyTeamActivity target;

  /**
   * The five view fields exist only so that unbind can remove the click listeners later.
   */
  private View layoutQueryView;

  private View rightImgView;

  private View imgClearView;

  private View tvCancelView;

  private View leftImgView;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The window's decor view is the root, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // Holds each clickable view briefly while its listener is attached.
    View view;
    // Ids come from three R classes (com.dalrelor.common, com.dalrelor.network and the app's own), matching
    // the ones used in MyTeamActivity.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_query_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_query_content, "field 'layout_query_content'", RelativeLayout.class);
    target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_content, "field 'et_content'", EditText.class);
    // layout_query is both a bound field and a click target. It is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_query, "field 'layout_query' and method 'onViewClicked'");
    target.layout_query = Utils.castView(view, com.qinqin.manhua.ml.R.id.layout_query, "field 'layout_query'", LinearLayout.class);
    layoutQueryView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_head_bottom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_head_bottom, "field 'layout_head_bottom'", LinearLayout.class);
    target.tv_direct_user = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_direct_user, "field 'tv_direct_user'", TextView.class);
    target.tv_noauth_users = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_noauth_users, "field 'tv_noauth_users'", TextView.class);
    target.tv_head_users = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_head_users, "field 'tv_head_users'", TextView.class);
    target.tv_period_ongoing = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_period_ongoing, "field 'tv_period_ongoing'", TextView.class);
    target.tv_period_users = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_period_users, "field 'tv_period_users'", TextView.class);
    target.tv_all_users = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_all_users, "field 'tv_all_users'", TextView.class);
    target.layout_img_header = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_img_header, "field 'layout_img_header'", ImageView.class);
    // right_img, img_clear, tv_cancel and left_img are bound only for clicks and get no field on
    // the target.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.right_img, "method 'onViewClicked'");
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_clear, "method 'onViewClicked'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work so that the guard above catches any repeat
    // call.
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.myToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layout_query_content = null;
    target.layout_head = null;
    target.et_content = null;
    target.layout_query = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_head_bottom = null;
    target.tv_direct_user = null;
    target.tv_noauth_users = null;
    target.tv_head_users = null;
    target.tv_period_ongoing = null;
    target.tv_period_users = null;
    target.tv_all_users = null;
    target.layout_img_header = null;

    // Removing each listener drops the views' references to the target, and each view field is
    // then nulled as well.
    layoutQueryView.setOnClickListener(null);
    layoutQueryView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
