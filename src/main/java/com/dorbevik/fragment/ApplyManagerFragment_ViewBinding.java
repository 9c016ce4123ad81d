/*
 * Butter Knife binding for ApplyManagerFragment. The constructor finds the required views in the
 * fragment's root, assigns them to the fragment's fields and wires the add button. unbind clears
 * all of this again, and calling it a second time throws.
 */
package com.dorbevik.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ApplyManagerFragment's list and refresh layout and wires the add button.
 */
public class ApplyManagerFragment_ViewBinding implements Unbinder {
  private ApplyManagerFragment target;

  /**
   * Kept so that unbind can detach the click listener from tv_add.
   */
  private View viewTvAdd;

  public ApplyManagerFragment_ViewBinding(final ApplyManagerFragment target, View source) {
    this.target = target;

    View view;
    // The list id comes from the common module's R, while the refresh layout and the add button
    // come from the app's R. A missing view or a view of the wrong type throws here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    // DebouncingOnClickListener ignores a tap that follows too soon after the previous one, so
    // quick repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyManagerFragment target = this.target;
    // target is cleared first, so a second unbind fails at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
