/*
 * Binds the wallet screen's views to fields of a MyWalletActivity and routes their clicks to that
 * activity, then undoes both on request. The constructor looks up each required view by id under a
 * root view, assigns typed references straight into the activity's fields, and attaches one
 * debounced click listener per clickable view that forwards to the activity's single
 * onViewClicked(View) method. Clickable views are also kept in this object's own fields, so
 * unbind() can detach their listeners later. The object is usable only between construction and
 * one call to unbind(); a second unbind() throws.
 */
package com.dorbevik.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.R;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.MyToolBar;

/**
 * Implements the ButterKnife Unbinder contract: the constructor performs all binding eagerly, and
 * unbind() is the only teardown path.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bindings are live; unbind() uses it as its already-cleared check and
   * sets it to null.
   */
  private MyWalletActivity target;

  /**
   * Each ClickView field holds the view whose listener was set in the constructor, including views
   * that have no matching field on the activity, so unbind() can still reach them to remove the
   * listener.
   */
  private View tvReturnClickView;
  private View tvChongzhiClickView;
  private View tvExchangeClickView;
  private View tvExcitationClickView;
  private View tvTransferClickView;
  private View tvEnergyExchangeClickView;
  private View tvEnergyTransferClickView;
  private View tvEveryDayClickView;
  private View tvYesterdayPromotIncomeClickView;
  private View layoutActivityClickView;
  private View tvBalanceBillClickView;
  private View tvBalanceWithdrawalClickView;
  private View tvExplain4ClickView;
  private View layoutCreditClickView;
  private View layoutExcitationClickView;
  private View layoutEnergyClickView;
  private View tvExplain3ClickView;
  private View tvExplain2ClickView;
  private View tvExplain1ClickView;
  private View tvTurnClickView;
  private View tvTurnBillClickView;
  private View tvExcitationBillClickView;
  private View tvEnergyBillClickView;
  private View tvEnergyWithdrawalClickView;
  private View leftImgClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise every required lookup fails and throws.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target's bound fields must be assignable from this package, since they are written directly
   * rather than through setters. Lookups run in order, and the first missing id or wrong view type
   * throws an IllegalStateException whose message includes that entry's description string. Fields
   * assigned before the failure stay set.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup; its value matters only until the next
    // reassignment, which is why each click view is copied into its own field before the next
    // lookup.
    View view;
    // The toolbar id comes from the common module's R class, unlike most ids here;
    // findRequiredViewAsType both requires the view and checks that it is a MyToolBar.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolBar.class);
    // Divider-style lines are bound as plain View with no cast, so any view type under that id is
    // accepted.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_line1, "field 'view_line1'");
    target.view_line1 = view;
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_line2, "field 'view_line2'");
    target.view_line2 = view;
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_line3, "field 'view_line3'");
    target.view_line3 = view;
    // These three are typed as TextView, so the layout may supply a TextView or any subclass, such
    // as an EditText, under these ids.
    target.etEnergy = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_energy, "field 'etEnergy'", TextView.class);
    target.etExcitation = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_excitation, "field 'etExcitation'", TextView.class);
    target.etCredit = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_credit, "field 'etCredit'", TextView.class);
    // When a view is both a field and a click target, it is looked up once as a plain View and
    // then cast; castView throws if the id resolves to something that is not a TextView.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
    target.tv_return = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_return, "field 'tv_return'", TextView.class);
    // Kept separately from target.tv_return because unbind() nulls the activity field before it
    // detaches listeners.
    tvReturnClickView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must tell the controls
    // apart, for example by p0.getId(). The debouncing base class drops further clicks until the
    // main thread's next frame, so a fast double tap triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_balance = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_balance, "field 'et_balance'", TextView.class);
    target.et_promot_income = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.et_promot_income, "field 'et_promot_income'", TextView.class);
    target.layout_balance_content = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.layout_balance_content, "field 'layout_balance_content'", LinearLayout.class);
    target.balance_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.balance_ico, "field 'balance_ico'", CircleImageView.class);
    target.credit_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.credit_ico, "field 'credit_ico'", CircleImageView.class);
    target.excitation_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.excitation_ico, "field 'excitation_ico'", CircleImageView.class);
    target.energy_ico = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.energy_ico, "field 'energy_ico'", CircleImageView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.view_line4, "field 'view_line4'");
    target.view_line4 = view;
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'onViewClicked'");
    target.tv_chongzhi = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    tvChongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener is attached through the activity field directly instead of through the scratch
    // view, and no separate ClickView field receives this view.
    target.tv_chongzhi2 = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_chongzhi2, "field 'tv_chongzhi2'", TextView.class);
    target.tv_chongzhi2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Holds a FrameLayout placeholder; nothing here adds children to it.
    target.mBannerContainer = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // Same field-plus-click pattern as tv_return: the lookup description names both the field and
    // onViewClicked so a failure message shows both uses.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_yesterday_promot_income, "field 'tv_yesterday_promot_income' and method 'onViewClicked'");
    target.tv_yesterday_promot_income = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_yesterday_promot_income, "field 'tv_yesterday_promot_income'", TextView.class);
    tvYesterdayPromotIncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text; no listener is attached, so clicks on it never reach onViewClicked.
    target.tv_total_promot_income = Utils.findRequiredViewAsType(source, com.qinqin.manhua.ml.R.id.tv_total_promot_income, "field 'tv_total_promot_income'", TextView.class);
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_exchange, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_excitation, "field 'tv_excitation' and method 'onViewClicked'");
    target.tv_excitation = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_excitation, "field 'tv_excitation'", TextView.class);
    tvExcitationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_transfer, "field 'tv_transfer' and method 'onViewClicked'");
    target.tv_transfer = Utils.castView(view, com.qinqin.manhua.ml.R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    tvTransferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only: the activity gets no field for them, and the
    // ClickView field is the sole reference this object keeps.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_energy_exchange, "method 'onViewClicked'");
    tvEnergyExchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_energy_transfer, "method 'onViewClicked'");
    tvEnergyTransferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_every_day, "method 'onViewClicked'");
    tvEveryDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts are click targets as well, so a tap anywhere inside one that is not
    // consumed by a clickable child reaches onViewClicked with the layout as p0.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_activity, "method 'onViewClicked'");
    layoutActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_balance_bill, "method 'onViewClicked'");
    tvBalanceBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_balance_withdrawal, "method 'onViewClicked'");
    tvBalanceWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The explain views are numbered out of order (4, then 3, 2, 1 below), but binding order has
    // no effect on behavior beyond which missing id is reported first.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_explain4, "method 'onViewClicked'");
    tvExplain4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The credit, excitation and energy layouts share the one handler with every other control;
    // distinguishing them falls to onViewClicked.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_credit, "method 'onViewClicked'");
    layoutCreditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_excitation, "method 'onViewClicked'");
    layoutExcitationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.layout_energy, "method 'onViewClicked'");
    layoutEnergyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_explain3, "method 'onViewClicked'");
    tvExplain3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_explain2, "method 'onViewClicked'");
    tvExplain2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_explain1, "method 'onViewClicked'");
    tvExplain1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These bill and turn entries follow the same pattern; each needs its own ClickView field
    // because the scratch variable is overwritten on the next lookup.
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_turn, "method 'onViewClicked'");
    tvTurnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_turn_bill, "method 'onViewClicked'");
    tvTurnBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_excitation_bill, "method 'onViewClicked'");
    tvExcitationBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_energy_bill, "method 'onViewClicked'");
    tvEnergyBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qinqin.manhua.ml.R.id.tv_energy_withdrawal, "method 'onViewClicked'");
    tvEnergyWithdrawalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id comes from the network module's R class, yet it is still looked up under the same
    // source root, so that view must be part of this activity's hierarchy.
    view = Utils.findRequiredView(source, com.dalrelor.network.R.id.left_img, "method 'onViewClicked'");
    leftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor bound, so the activity no longer holds views and the
   * views' listeners no longer hold the activity.
   */
  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Makes unbind() single-use: a second call, or a call on an object whose target was already
    // released, fails fast here rather than hitting null ClickView fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared first, while the local copy carries out the remaining work, so
    // a reentrant call would also fail the check above.
    this.target = null;

    // Only the fields the constructor assigned on the activity are reset; views bound for clicks
    // alone have no activity field to clear.
    target.myToolbar = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.view_line3 = null;
    target.etEnergy = null;
    target.etExcitation = null;
    target.etCredit = null;
    target.tv_return = null;
    target.et_balance = null;
    target.et_promot_income = null;
    target.layout_balance_content = null;
    target.balance_ico = null;
    target.credit_ico = null;
    target.excitation_ico = null;
    target.energy_ico = null;
    target.view_line4 = null;
    target.tv_chongzhi = null;
    target.tv_chongzhi2 = null;
    target.mBannerContainer = null;
    target.tv_yesterday_promot_income = null;
    target.tv_total_promot_income = null;
    target.tv_exchange = null;
    target.tv_excitation = null;
    target.tv_transfer = null;

    // Each anonymous listener captures target, so removing it from the view breaks the
    // view-to-activity reference; nulling the field then drops this object's hold on the view.
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    tvChongzhiClickView.setOnClickListener(null);
    tvChongzhiClickView = null;
    tvExchangeClickView.setOnClickListener(null);
    tvExchangeClickView = null;
    tvExcitationClickView.setOnClickListener(null);
    tvExcitationClickView = null;
    tvTransferClickView.setOnClickListener(null);
    tvTransferClickView = null;
    tvEnergyExchangeClickView.setOnClickListener(null);
    tvEnergyExchangeClickView = null;
    tvEnergyTransferClickView.setOnClickListener(null);
    tvEnergyTransferClickView = null;
    tvEveryDayClickView.setOnClickListener(null);
    tvEveryDayClickView = null;
    tvYesterdayPromotIncomeClickView.setOnClickListener(null);
    tvYesterdayPromotIncomeClickView = null;
    layoutActivityClickView.setOnClickListener(null);
    layoutActivityClickView = null;
    tvBalanceBillClickView.setOnClickListener(null);
    tvBalanceBillClickView = null;
    tvBalanceWithdrawalClickView.setOnClickListener(null);
    tvBalanceWithdrawalClickView = null;
    tvExplain4ClickView.setOnClickListener(null);
    tvExplain4ClickView = null;
    layoutCreditClickView.setOnClickListener(null);
    layoutCreditClickView = null;
    layoutExcitationClickView.setOnClickListener(null);
    layoutExcitationClickView = null;
    layoutEnergyClickView.setOnClickListener(null);
    layoutEnergyClickView = null;
    tvExplain3ClickView.setOnClickListener(null);
    tvExplain3ClickView = null;
    tvExplain2ClickView.setOnClickListener(null);
    tvExplain2ClickView = null;
    tvExplain1ClickView.setOnClickListener(null);
    tvExplain1ClickView = null;
    tvTurnClickView.setOnClickListener(null);
    tvTurnClickView = null;
    tvTurnBillClickView.setOnClickListener(null);
    tvTurnBillClickView = null;
    tvExcitationBillClickView.setOnClickListener(null);
    tvExcitationBillClickView = null;
    tvEnergyBillClickView.setOnClickListener(null);
    tvEnergyBillClickView = null;
    tvEnergyWithdrawalClickView.setOnClickListener(null);
    tvEnergyWithdrawalClickView = null;
    // The last listener removed is the one from the network module's id; after this, every
    // ClickView field of this object is null.
    leftImgClickView.setOnClickListener(null);
    leftImgClickView = null;
  }
}
