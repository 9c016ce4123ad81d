/*
 * Connects AlipayFragment's fields to views found under a given root view, and sends clicks on the
 * add and change buttons to onViewClicked. The constructor does all lookups at once, and unbind
 * clears the fields and click listeners. unbind may run only once per binding.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.qinqin.manhua.ml.R;

public class AlipayFragment_ViewBinding implements Unbinder {
  private AlipayFragment target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View view2131232728;

  private View view2131232778;

  public AlipayFragment_ViewBinding(final AlipayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'tv_add_card' and method 'onViewClicked'");
    target.tv_add_card = Utils.castView(view, R.id.tv_add_card, "field 'tv_add_card'", TextView.class);
    view2131232728 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_card, "field 'tv_change_card' and method 'onViewClicked'");
    target.tv_change_card = Utils.castView(view, R.id.tv_change_card, "field 'tv_change_card'", TextView.class);
    view2131232778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.tv_bank = null;
    target.tv_name = null;
    target.tv_card_no = null;
    target.layout_no_data = null;
    target.layout_content = null;
    target.tv_add_card = null;
    target.tv_change_card = null;

    // Listeners are removed so these views stop calling into the fragment after unbind.
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
    view2131232778.setOnClickListener(null);
    view2131232778 = null;
  }
}
