package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Binds InfoDetailActivity's toolbar, title, time and content, and wires the back click. The click
 * uses a plain listener, not ButterKnife's debouncing one, so taps reach the screen exactly as they
 * did when initView set the listener.
 */
public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  private View viewLeftImg;

  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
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
    InfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
