/*
 * Binds TestActivity's head_img view and sends clicks on it to onViewClicked, which starts the
 * permission check. unbind reverses both and can be called only once.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.qinqin.manhua.ml.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view7f080166;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. It throws an exception if head_img
    // is missing or is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onViewClicked'");
    target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", CircleImageView.class);
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;

    // Detaching the listener drops the view's reference to the activity.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
