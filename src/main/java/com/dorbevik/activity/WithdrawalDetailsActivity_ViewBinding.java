/*
 * Binds the withdrawal detail screen's views and its back button to the activity, and later undoes
 * that binding. The constructor looks up each view by id under the given root and stores it in the
 * matching activity field. Only left_img gets a click binding: a debounced listener that forwards
 * to target.onViewClicked. That view is kept in view7f08067d because the activity has no field for
 * it. unbind() clears the fields and the listener, and a second call throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View view7f08067d;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the view is absent or not of
    // the expected class, so the layout and the field types must match.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.img_logo = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_money = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_money, "field 'tv_bank_money'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_bank_account = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
    target.tv_transFee = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_transFee, "field 'tv_transFee'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_rno = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_rno, "field 'tv_rno'", TextView.class);
    target.tv_step3 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step3, "field 'tv_step3'", TextView.class);
    target.tv_step2 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step2, "field 'tv_step2'", TextView.class);
    target.tv_step1 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step1, "field 'tv_step1'", TextView.class);
    target.tv_step3_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step3_time, "field 'tv_step3_time'", TextView.class);
    target.tv_step2_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step2_time, "field 'tv_step2_time'", TextView.class);
    target.tv_step1_time = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_step1_time, "field 'tv_step1_time'", TextView.class);
    // view_step3 and view_step2 are typed as plain View, so no cast is needed.
    target.view_step3 = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_step3, "field 'view_step3'");
    target.view_step2 = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_step2, "field 'view_step2'");
    target.img_2 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.img_3, "field 'img_3'", ImageView.class);
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // handled the first, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind() fail the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.myToolbar = null;
    target.img_logo = null;
    target.tv_bank_name = null;
    target.tv_bank_money = null;
    target.tv_state = null;
    target.tv_desc = null;
    target.tv_bank_account = null;
    target.tv_transFee = null;
    target.tv_time = null;
    target.tv_rno = null;
    target.tv_step3 = null;
    target.tv_step2 = null;
    target.tv_step1 = null;
    target.tv_step3_time = null;
    target.tv_step2_time = null;
    target.tv_step1_time = null;
    target.view_step3 = null;
    target.view_step2 = null;
    target.img_2 = null;
    target.img_3 = null;

    // Detaching the listener drops the view's link to the anonymous class that captures target.
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
