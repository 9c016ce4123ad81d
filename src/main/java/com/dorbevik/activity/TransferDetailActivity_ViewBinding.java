/*
 * Connects a TransferDetailActivity to its views. The constructor looks up each required view
 * under the source root and stores it in the activity's matching field. It also routes clicks on
 * the back image to onViewClicked. unbind reverses this and may run only once.
 * Utils.findRequiredViewAsType throws if an id is missing from the layout or the view has another
 * type, so the layout must contain every id listed here.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view7f08067d;

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.et_no = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_no, "field 'et_no'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", TextView.class);
    target.et_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_time, "field 'et_time'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_phone, "field 'et_phone'", TextView.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.et_no = null;
    target.et_money = null;
    target.et_time = null;
    target.et_phone = null;

    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
