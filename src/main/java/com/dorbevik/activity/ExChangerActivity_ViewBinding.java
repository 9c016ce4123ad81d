/*
 * Binds ExChangerActivity's toolbar, info, balance and amount fields and wires tv_submit,
 * bar_right, tv_all and left_img to its onViewClicked, which switches on the view id. The
 * constructor must run before those fields are used. unbind() clears the four fields, removes the
 * four listeners, and throws if called a second time.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.MyToolBar;

public class ExChangerActivity_ViewBinding implements Unbinder {
  private ExChangerActivity target;

  private View view7f0808c9;

  private View view7f08007a;

  private View view7f0807df;

  private View view7f08067d;

  public ExChangerActivity_ViewBinding(ExChangerActivity target) {
    // Uses the decor view as the search root, so each id must be in the window's current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExChangerActivity_ViewBinding(final ExChangerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw, and the quoted text names the
    // field in that error.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_money, "field 'et_money'", EditText.class);
    // None of the four click targets has a field in the activity; each view7f... field exists only
    // so that unbind() can detach its listener. The debouncing listener drops rapid repeat taps,
    // so a fast double tap on tv_submit opens one confirmation popup.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_submit, "method 'onViewClicked'");
    view7f0808c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.bar_right, "method 'onViewClicked'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_all, "method 'onViewClicked'");
    view7f0807df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExChangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above.
    this.target = null;

    target.myToolbar = null;
    target.tv_info = null;
    target.tv_balance = null;
    target.et_money = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    view7f0808c9.setOnClickListener(null);
    view7f0808c9 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0807df.setOnClickListener(null);
    view7f0807df = null;
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
