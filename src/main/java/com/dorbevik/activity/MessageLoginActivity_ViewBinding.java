/*
 * Butter Knife binding for MessageLoginActivity that binds the toolbar field and attaches click
 * listeners to three views. The three views are register, account login and the back image. Every
 * listener forwards to the single onViewClicked method, which tells them apart by view id. The
 * views are kept in fields only so that unbind can detach their listeners later. Each listener is
 * debounced, so very fast repeated taps are collapsed into one call.
 */
package com.dorbevik.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class MessageLoginActivity_ViewBinding implements Unbinder {
  private MessageLoginActivity target;

  /**
   * Held only so unbind can remove the listeners; they are not exposed to the activity.
   */
  private View tvRigsterView;
  private View tvAccountLoginView;
  private View leftImgView;

  public MessageLoginActivity_ViewBinding(MessageLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageLoginActivity_ViewBinding(final MessageLoginActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    // Reused for each lookup below; the matching field keeps each view after this variable moves
    // on.
    View view;
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_rigster, "method 'onViewClicked'");
    tvRigsterView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which stops a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_account_login, "method 'onViewClicked'");
    tvAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image id comes from another module's resources but must still be present in this
    // layout, or the lookup throws.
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
    MessageLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.myToolbar = null;

    // Each anonymous listener holds the activity, so listeners are detached before the references
    // are dropped to let the activity be collected.
    tvRigsterView.setOnClickListener(null);
    tvRigsterView = null;
    tvAccountLoginView.setOnClickListener(null);
    tvAccountLoginView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
  }
}
