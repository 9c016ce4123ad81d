/*
 * Binds views from a layout into fields of a ScanningAuthResultActivity with Butter Knife and
 * sends clicks on six of them to the activity's onViewClicked method. The constructor looks up
 * each view by id under a root view, checks its type and stores it on the activity. It also keeps
 * each clickable view here so that unbind can clear it later. unbind reverses all of this and can
 * run only once per binding.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Implementing Unbinder lets the activity hold this object and release every binding through a
 * single unbind call.
 */
public class ScanningAuthResultActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null only while the bindings are live, and unbind uses it to detect a second
   * call.
   */
  private ScanningAuthResultActivity target;

  /**
   * Each of the six click-view fields keeps a view whose listener unbind must remove, including
   * tv_submit and left_img, which the activity itself never receives.
   */
  private View imgFontClickView;

  private View imgBackClickView;

  private View imgScClickView;

  private View imgBankClickView;

  private View submitClickView;

  private View leftImgClickView;

  /**
   * The decor view is the root of the whole window, so every id is searched across the activity's
   * full view tree, and the content view must already be set.
   */
  public ScanningAuthResultActivity_ViewBinding(ScanningAuthResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanningAuthResultActivity_ViewBinding(final ScanningAuthResultActivity target,
      View source) {
    this.target = target;

    // This one variable is reused for each view that gets a click listener, and each view is saved
    // in its own field before the variable moves on.
    View view;
    // The ids come from three different resource classes, so each lookup must use the class that
    // defines that id.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard_number = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_idcard_number, "field 'tv_idcard_number'", TextView.class);
    target.tv_id_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_id_time, "field 'tv_id_time'", TextView.class);
    target.tv_bank_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_no, "field 'tv_bank_no'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_address = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_address, "field 'tv_bank_address'", TextView.class);
    target.tv_bank_tel = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_tel, "field 'tv_bank_tel'", TextView.class);
    // findRequiredView fails with the given description if the id is absent, and castView then
    // fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_font, "field 'img_font' and method 'onViewClicked'");
    target.img_font = Utils.castView(view, com.qinqin.manhua.ml.R.id.img_font, "field 'img_font'", ImageView.class);
    imgFontClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and calls doClick only for a click
    // that gets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call this one method, so onViewClicked must tell the clicked view
        // apart by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_back, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, com.qinqin.manhua.ml.R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_sc, "field 'img_sc' and method 'onViewClicked'");
    target.img_sc = Utils.castView(view, com.qinqin.manhua.ml.R.id.img_sc, "field 'img_sc'", ImageView.class);
    imgScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.img_bank, "field 'img_bank' and method 'onViewClicked'");
    target.img_bank = Utils.castView(view, com.qinqin.manhua.ml.R.id.img_bank, "field 'img_bank'", ImageView.class);
    imgBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_bank_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    target.tv_font_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_font_info, "field 'tv_font_info'", TextView.class);
    target.tv_back_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_back_info, "field 'tv_back_info'", TextView.class);
    target.tv_sc_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_sc_info, "field 'tv_sc_info'", TextView.class);
    // tv_submit is looked up only for its click and is never stored on the activity.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_img comes from the network resource class and, like tv_submit, is bound only for its
    // click.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the reference after the field is cleared just below, so the activity's
    // views can still be nulled.
    ScanningAuthResultActivity target = this.target;
    // A second call to unbind, or any call after the first, throws here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_reason = null;
    target.tv_name = null;
    target.tv_idcard_number = null;
    target.tv_id_time = null;
    target.tv_bank_no = null;
    target.tv_bank_name = null;
    target.tv_bank_address = null;
    target.tv_bank_tel = null;
    target.img_font = null;
    target.img_back = null;
    target.img_sc = null;
    target.img_bank = null;
    target.tv_bank_info = null;
    target.tv_font_info = null;
    target.tv_back_info = null;
    target.tv_sc_info = null;

    // Each listener captures the activity, so removing it stops the views from keeping that
    // activity reachable.
    imgFontClickView.setOnClickListener(null);
    imgFontClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    imgScClickView.setOnClickListener(null);
    imgScClickView = null;
    imgBankClickView.setOnClickListener(null);
    imgBankClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
  }
}
