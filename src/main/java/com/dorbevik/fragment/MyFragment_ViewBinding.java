/*
 * Connects MyFragment to its inflated profile layout. The constructor looks up every bound view,
 * stores nineteen of them in the fragment's fields and gives twenty-six of them one shared click
 * listener that forwards to onViewClicked. The private View fields keep the click targets because
 * unbind() has to detach them. unbind() nulls the fragment's view fields and each stored
 * reference, so neither object keeps holding the views. The constructor needs the inflated layout,
 * and unbind() may run only once.
 */
package com.dorbevik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.common.wiget.CircleImageView;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MyFragment's layout (layout_my) to its fields and routes the clicks of its
 * entries to MyFragment.onViewClicked. unbind() reverses both.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, and that is how a second unbind() is detected.
   */
  private MyFragment target;
  /**
   * Each of these holds a view that received the shared click listener, so that unbind() can
   * remove it; of these, only img_share, head_ico and name_state are also stored on the fragment.
   */
  private View customerServiceIcoView;
  private View imgShareView;
  private View tvSmartCollectionView;
  private View tvMemberUpView;
  private View tvUserSetView;
  private View tvAddressView;
  private View tvBlindBoxView;
  private View tvCardBgView;
  private View headIcoView;
  private View tvAllOrderView;
  private View tvMyWalletView;
  private View layoutWalletView;
  private View tvMyWalletTopView;
  private View layoutWaitPayView;
  private View layoutWaitSendView;
  private View layoutWaitReceiveView;
  private View layoutWaitCommentView;
  private View layoutRefundView;
  private View layoutNewsView;
  private View layoutIncenteGoldView;
  private View tvFeedBackView;
  private View nameStateView;
  private View tvSingView;
  private View tvBaibaoxiangView;
  private View tvCollectView;
  private View tvMemberQrView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // One listener serves every click target, so onViewClicked must tell the views apart, for
    // example by v.getId(). ButterKnife's debouncing base drops further clicks until a runnable it
    // posts to the main thread has run, and all such listeners share that flag.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Display-only views: each lookup throws IllegalStateException if the id is missing or the
    // view has another class, so removing any one of them from the layout breaks the whole
    // binding.
    target.tv_credit_gold = Utils.findRequiredViewAsType(source, R.id.tv_credit_gold, "field 'tv_credit_gold'", TextView.class);
    target.tv_energy_gold = Utils.findRequiredViewAsType(source, R.id.tv_energy_gold, "field 'tv_energy_gold'", TextView.class);
    target.tv_incente_gold = Utils.findRequiredViewAsType(source, R.id.tv_incente_gold, "field 'tv_incente_gold'", TextView.class);
    target.my_header_bg = Utils.findRequiredViewAsType(source, R.id.my_header_bg, "field 'my_header_bg'", ImageView.class);
    target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", TextView.class);
    // The layout's views for this id and the five order-state ids below must be CircleImageView or
    // a subclass, or the class check fails.
    target.img_red_news = Utils.findRequiredViewAsType(source, R.id.img_red_news, "field 'img_red_news'", CircleImageView.class);
    target.img_wait_pay = Utils.findRequiredViewAsType(source, R.id.img_wait_pay, "field 'img_wait_pay'", CircleImageView.class);
    target.img_wait_send = Utils.findRequiredViewAsType(source, R.id.img_wait_send, "field 'img_wait_send'", CircleImageView.class);
    target.img_wait_receive = Utils.findRequiredViewAsType(source, R.id.img_wait_receive, "field 'img_wait_receive'", CircleImageView.class);
    target.img_wait_comment = Utils.findRequiredViewAsType(source, R.id.img_wait_comment, "field 'img_wait_comment'", CircleImageView.class);
    target.img_refund = Utils.findRequiredViewAsType(source, R.id.img_refund, "field 'img_refund'", CircleImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_levelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tv_levelName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // Click-only views are found with findRequiredView, which checks only that the id exists; the
    // fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.customer_service_ico, "method 'onViewClicked'");
    customerServiceIcoView = view;
    view.setOnClickListener(click);
    // img_share is both: the view is found once, cast to RelativeLayout into the fragment field
    // and then given the click listener. head_ico and name_state below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onViewClicked'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", RelativeLayout.class);
    imgShareView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_smart_collection, "method 'onViewClicked'");
    tvSmartCollectionView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_member_up, "method 'onViewClicked'");
    tvMemberUpView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_user_set, "method 'onViewClicked'");
    tvUserSetView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_blind_box, "method 'onViewClicked'");
    tvBlindBoxView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_card_bg, "method 'onViewClicked'");
    tvCardBgView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.head_ico, "field 'head_ico' and method 'onViewClicked'");
    target.head_ico = Utils.castView(view, R.id.head_ico, "field 'head_ico'", CircleImageView.class);
    headIcoView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    tvAllOrderView = view;
    view.setOnClickListener(click);
    // tv_my_wallet, layout_wallet and tv_my_wallet_top each get the same listener, and
    // onViewClicked decides where each one leads.
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    tvMyWalletView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_wallet, "method 'onViewClicked'");
    layoutWalletView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_my_wallet_top, "method 'onViewClicked'");
    tvMyWalletTopView = view;
    view.setOnClickListener(click);
    // The five order-state entries (pay, send, receive, comment, refund) are wired here; their
    // CircleImageView counterparts were bound as fields above.
    view = Utils.findRequiredView(source, R.id.layout_wait_pay, "method 'onViewClicked'");
    layoutWaitPayView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_wait_send, "method 'onViewClicked'");
    layoutWaitSendView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_wait_receive, "method 'onViewClicked'");
    layoutWaitReceiveView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_wait_comment, "method 'onViewClicked'");
    layoutWaitCommentView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_refund, "method 'onViewClicked'");
    layoutRefundView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_news, "method 'onViewClicked'");
    layoutNewsView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.layout_incente_gold, "method 'onViewClicked'");
    layoutIncenteGoldView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "method 'onViewClicked'");
    tvFeedBackView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.name_state, "field 'name_state' and method 'onViewClicked'");
    target.name_state = Utils.castView(view, R.id.name_state, "field 'name_state'", ImageView.class);
    nameStateView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_sing, "method 'onViewClicked'");
    tvSingView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_baibaoxiang, "method 'onViewClicked'");
    tvBaibaoxiangView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_member_qr, "method 'onViewClicked'");
    tvMemberQrView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // fragment's views, while any later call fails the check.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, one for each view assigned in the constructor,
    // including the three cast click targets.
    target.tv_credit_gold = null;
    target.tv_energy_gold = null;
    target.tv_incente_gold = null;
    target.my_header_bg = null;
    target.tv_account_balance = null;
    target.img_red_news = null;
    target.img_wait_pay = null;
    target.img_wait_send = null;
    target.img_wait_receive = null;
    target.img_wait_comment = null;
    target.img_refund = null;
    target.refreshLayout = null;
    target.head_ico = null;
    target.img_share = null;
    target.tv_name = null;
    target.tv_levelName = null;
    target.name_state = null;
    target.tv_phone = null;
    target.tv_info = null;

    // Each click target loses the shared listener before its reference is dropped, so the views no
    // longer call onViewClicked on this fragment even if they outlive the binding.
    customerServiceIcoView.setOnClickListener(null);
    customerServiceIcoView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvSmartCollectionView.setOnClickListener(null);
    tvSmartCollectionView = null;
    tvMemberUpView.setOnClickListener(null);
    tvMemberUpView = null;
    tvUserSetView.setOnClickListener(null);
    tvUserSetView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvBlindBoxView.setOnClickListener(null);
    tvBlindBoxView = null;
    tvCardBgView.setOnClickListener(null);
    tvCardBgView = null;
    headIcoView.setOnClickListener(null);
    headIcoView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    tvMyWalletView.setOnClickListener(null);
    tvMyWalletView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    tvMyWalletTopView.setOnClickListener(null);
    tvMyWalletTopView = null;
    layoutWaitPayView.setOnClickListener(null);
    layoutWaitPayView = null;
    layoutWaitSendView.setOnClickListener(null);
    layoutWaitSendView = null;
    layoutWaitReceiveView.setOnClickListener(null);
    layoutWaitReceiveView = null;
    layoutWaitCommentView.setOnClickListener(null);
    layoutWaitCommentView = null;
    layoutRefundView.setOnClickListener(null);
    layoutRefundView = null;
    layoutNewsView.setOnClickListener(null);
    layoutNewsView = null;
    layoutIncenteGoldView.setOnClickListener(null);
    layoutIncenteGoldView = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
    nameStateView.setOnClickListener(null);
    nameStateView = null;
    tvSingView.setOnClickListener(null);
    tvSingView = null;
    tvBaibaoxiangView.setOnClickListener(null);
    tvBaibaoxiangView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvMemberQrView.setOnClickListener(null);
    tvMemberQrView = null;
  }
}
