/*
 * Wires EnergyDetailActivity's ten view fields to views found under a root view and routes clicks
 * on the back image to onViewClicked. The detail views come from the app's resources, while the
 * toolbar, list and back image come from shared modules. unbind nulls every field and removes the
 * listener, and may run only once.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;
import com.qinqin.manhua.ml.R;

public class EnergyDetailActivity_ViewBinding implements Unbinder {
  private EnergyDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f08067d;

  public EnergyDetailActivity_ViewBinding(EnergyDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnergyDetailActivity_ViewBinding(final EnergyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain all ten views.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dalrelor.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back image lives in the toolbar's layout, so the toolbar must be inflated for this
    // lookup to succeed.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    view7f08067d = view;
    // The debouncing listener drops clicks that follow another too closely, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnergyDetailActivity target = this.target;
    // A second unbind fails here because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgLogo = null;
    target.etTitle = null;
    target.etMoney = null;
    target.etNo = null;
    target.etTime = null;
    target.etName = null;
    target.etType = null;
    target.etCount = null;
    target.myToolbar = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching the activity.
    view7f08067d.setOnClickListener(null);
    view7f08067d = null;
  }
}
