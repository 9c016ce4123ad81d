/*
 * Attaches a FeedBackActivity to its layout by looking up each view under the source root and
 * writing it onto the activity's fields. The back image, the type row and the submit button all
 * send their taps to the single onViewClicked, which tells them apart by id. The three click views
 * are kept in fields so unbind can strip their listeners. unbind then clears every field it set
 * and refuses to run a second time.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

/**
 * Binds FeedBackActivity's toolbar, type, content, submit button and list, and wires the back, type
 * and submit clicks. The clicks use plain listeners, not ButterKnife's debouncing one, so taps
 * reach the screen exactly as they did when initView set the listeners.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * These three fields hold the click targets only so unbind can use them; nothing else in this
   * class reads them.
   */
  private View viewLeftImg;

  private View viewLayoutType;

  private View viewTvSubmit;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // tv_submit is both a bound field and a click target. It is found once without a type and then
    // cast for the field, and the same view gets the listener. The description string names both
    // uses for ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onViewClicked'");
    viewLayoutType = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Because target is nulled first, any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_type = null;
    target.tv_submit = null;
    target.et_content = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewLayoutType.setOnClickListener(null);
    viewLayoutType = null;
  }
}
