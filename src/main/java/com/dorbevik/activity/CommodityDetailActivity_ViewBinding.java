/*
 * Connects CommodityDetailActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields, then gives six views debounced click listeners that all
 * forward to onViewClicked. unbind undoes this exactly once, clearing the activity's fields and
 * the listeners.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it.
   */
  private CommodityDetailActivity target;

  private View rightImgView;
  private View leftImgView;
  private View tvShopView;
  private View tvAddShopingView;
  private View layoutCollectionView;
  private View tvBuyView;

  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // With no explicit root, the lookups search the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has the wrong type; the description string
    // names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_has_collect = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_has_collect, "field 'img_has_collect'", ImageView.class);
    target.tv_collect_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_collect_name, "field 'tv_collect_name'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBar'", MyToolBar.class);
    // Each click view is kept in a field so unbind can remove its listener later. The debouncing
    // listener drops a quick repeat click before it reaches onViewClicked.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.right_img, "method 'onViewClicked'");
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_add_shoping, "method 'onViewClicked'");
    tvAddShopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_collection, "method 'onViewClicked'");
    layoutCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_has_collect = null;
    target.tv_collect_name = null;
    target.layout_bottom = null;
    target.myToolBar = null;

    // Removing the listeners drops the callbacks that refer to the activity.
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvAddShopingView.setOnClickListener(null);
    tvAddShopingView = null;
    layoutCollectionView.setOnClickListener(null);
    layoutCollectionView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
