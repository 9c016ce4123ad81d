/*
 * Butter Knife binding for MyBillDetailActivity. It binds the toolbar, the list and the submit
 * text view, and attaches debounced click listeners to the submit view and the back image. Both
 * listeners forward to the activity's onViewClicked. The submit view is found once and serves as
 * both the bound field and the click target. unbind nulls the activity's fields, detaches both
 * listeners and throws if called twice.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class MyBillDetailActivity_ViewBinding implements Unbinder {
  private MyBillDetailActivity target;

  private View tvSubmitView;
  private View leftImgView;

  public MyBillDetailActivity_ViewBinding(MyBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBillDetailActivity_ViewBinding(final MyBillDetailActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    View view;
    // One lookup serves both the field and the click handler, so a missing id reports both uses in
    // its message.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so a layout type change fails here at once.
    target.tv_submit = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Debouncing keeps a double tap from opening the order state screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list id comes from the common module's resources but must exist in this layout, or the
    // lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBillDetailActivity target = this.target;
    // Throws on a second call rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.tv_submit = null;
    target.recyclerView = null;

    // Detached before the references are dropped, because each listener keeps the activity
    // reachable.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
