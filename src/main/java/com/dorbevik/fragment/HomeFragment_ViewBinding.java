/*
 * Looks up the home screen's views in an inflated view tree, stores them in the HomeFragment's
 * fields, and attaches click listeners that all forward to the fragment's single onViewClicked
 * method. The constructor does every lookup and all the wiring in one pass over the given source
 * view. unbind reverses this: it nulls the fragment's fields, removes each listener and drops its
 * own references. unbind may run only once per instance, because a second call finds target
 * already null and throws. The state shared between the two is the target reference plus nine kept
 * click views.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the bindings as already
   * released.
   */
  private HomeFragment target;

  /**
   * Each view that got a click listener is kept in a field like this one, because unbind must
   * reach it again to remove the listener. Seven of the nine (go_img through tv_more) have no
   * matching field on the fragment, so these fields are the only route back to them.
   */
  private View tvClickView;

  private View tvBtnInfoView;

  private View goImgView;

  private View layoutBoxGoView;

  private View tvContentView;

  private View imgSingView;

  private View tvMoreShopView;

  private View flayoutNewsView;

  private View tvMoreView;

  /**
   * source must be a view tree that contains every id below. A missing id makes findRequiredView
   * throw an exception that quotes the field or method description. Binding then stops partway,
   * with the earlier fields already set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it, keep it for
    // unbind and attach its listener.
    View view;
    // Ids come from several R classes, so each id must exist in the resources it names. The view
    // found under that id must also be of the given class, or the cast inside the lookup fails.
    target.layout_head_bg = Utils.findRequiredViewAsType(source, R.id.layout_head_bg, "field 'layout_head_bg'", LinearLayout.class);
    target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.top_banner, "field 'banner'", Banner.class);
    target.top_rv = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.top_rv, "field 'top_rv'", RecyclerView.class);
    target.middle_banner = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.middle_banner, "field 'middle_banner'", Banner.class);
    target.rv_people = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_people, "field 'rv_people'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    target.rv_group = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_type_list = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_type_list, "field 'rv_type_list'", RecyclerView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.tv_wstt = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_wstt, "field 'tv_wstt'", MarqueeView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.dalrelor.network.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_price, "field 'tv_price'", TextView.class);
    target.layout_box = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_box, "field 'layout_box'", LinearLayout.class);
    target.img_red = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'img_red'", CircleImageView.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    // tv_click is both a field and a click target. It is found untyped first, then cast for the
    // field, and that same instance gets the listener. The handler only receives the tapped view,
    // so it can tell the nine sources apart only through that view, for example by its id.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_click, "field 'tv_click' and method 'onViewClicked'");
    target.tv_click = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_click, "field 'tv_click'", TextView.class);
    tvClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // released on a later main-thread pass. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter, not the field. A click arriving after
        // unbind would still reach the fragment, which is why unbind removes every listener.
        target.onViewClicked(v);
      }
    });
    target.layout_sys_notice = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_sys_notice, "field 'layout_sys_notice'", LinearLayout.class);
    target.rv_home_index = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.rv_home_index, "field 'rv_home_index'", RecyclerView.class);
    target.tv_box_title = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_box_title, "field 'tv_box_title'", TextView.class);
    target.tv_box_des = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_box_des, "field 'tv_box_des'", TextView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_btn_info, "field 'tv_btn_info' and method 'onViewClicked'");
    target.tv_btn_info = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_btn_info, "field 'tv_btn_info'", TextView.class);
    tvBtnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_top_banner = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_top_banner, "field 'layout_top_banner'", LinearLayout.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    // go_img has no fragment field, so only the method is named in the description, and the view
    // is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.go_img, "method 'onViewClicked'");
    goImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_box_go, "method 'onViewClicked'");
    layoutBoxGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_content, like tv_title above, is looked up through a different R class than its
    // neighbours.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.tv_content, "method 'onViewClicked'");
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sing, "method 'onViewClicked'");
    imgSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_more_shop, "method 'onViewClicked'");
    tvMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_news, "method 'onViewClicked'");
    flayoutNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener. Each listener registered in this constructor has a matching removal in
    // unbind, so adding a clickable view means adding a field, a block here and two lines there.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local before clearing the field, so the rest of the method can still null
   * the fragment's fields. A repeat call throws IllegalStateException here, before it could fail
   * on the already-null click views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the view tree. Fragment code that reads these fields
    // after unbind gets null.
    target.layout_head_bg = null;
    target.my_toolbar = null;
    target.banner = null;
    target.top_rv = null;
    target.middle_banner = null;
    target.rv_people = null;
    target.rv_time = null;
    target.rv_group = null;
    target.rv_type = null;
    target.rv_type_list = null;
    target.rv_shop = null;
    target.tv_wstt = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.tv_count = null;
    target.tv_total_price = null;
    target.tv_price = null;
    target.layout_box = null;
    target.img_red = null;
    target.tv_title_des = null;
    target.tv_click = null;
    target.layout_sys_notice = null;
    target.rv_home_index = null;
    target.tv_box_title = null;
    target.tv_box_des = null;
    target.tv_btn_info = null;
    target.layout_top_banner = null;
    target.mSplashContainer = null;

    // Each listener captures the fragment, so removing it stops the views from holding the
    // fragment. The field is nulled only afterwards, because the removal call needs the view.
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    tvBtnInfoView.setOnClickListener(null);
    tvBtnInfoView = null;
    goImgView.setOnClickListener(null);
    goImgView = null;
    layoutBoxGoView.setOnClickListener(null);
    layoutBoxGoView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    imgSingView.setOnClickListener(null);
    imgSingView = null;
    tvMoreShopView.setOnClickListener(null);
    tvMoreShopView = null;
    flayoutNewsView.setOnClickListener(null);
    flayoutNewsView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
