/*
 * Looks up SharePosterFragment's six view fields in the inflated layout and routes taps on
 * left_img and tv_share to its onViewClicked, which tells them apart by view id. unbind nulls the
 * fields and removes both listeners, and may be called only once per binding.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Binds SharePosterFragment's toolbar, back button, template list, poster and share button, and
 * wires the back and share clicks. The clicks use plain listeners, not ButterKnife's debouncing
 * one, so taps reach the fragment exactly as they did when initView set the listeners.
 */
public class SharePosterFragment_ViewBinding implements Unbinder {
  private SharePosterFragment target;

  /**
   * The clickable views are kept here, not read back from target, because unbind has already
   * nulled target's fields when it removes the listeners.
   */
  private View viewLeftImg;

  private View viewTvShare;

  public SharePosterFragment_ViewBinding(final SharePosterFragment target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    // findRequiredView throws if the id is missing; castView then checks for an ImageView, and the
    // quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'left_img' and method 'onViewClicked'");
    target.left_img = Utils.castView(view, R.id.left_img, "field 'left_img'", ImageView.class);
    viewLeftImg = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        // Passing the clicked view lets one onViewClicked switch on its id for both buttons.
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_poster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'img_poster'", ImageView.class);
    target.tv_poster = Utils.findRequiredViewAsType(source, R.id.tv_poster, "field 'tv_poster'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SharePosterFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.left_img = null;
    target.recyclerView = null;
    target.img_poster = null;
    target.tv_poster = null;
    target.tv_share = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
