package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Binds ApplyManagerActivity's toolbar and wires the back click. The click uses a plain listener,
 * not ButterKnife's debouncing one, so taps reach the screen exactly as they did when initView set
 * the listener.
 */
public class ApplyManagerActivity_ViewBinding implements Unbinder {
  private ApplyManagerActivity target;

  private View viewLeftImg;

  public ApplyManagerActivity_ViewBinding(ApplyManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyManagerActivity_ViewBinding(final ApplyManagerActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
