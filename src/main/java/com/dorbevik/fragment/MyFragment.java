/*
 * Drives the account tab screen: it asks MyPresenter for user info and wallet data on each resume
 * and fills the bound header, balance, order-status and wallet views in the presenter's success
 * callbacks. Clicks on bound views either open another activity with a slide-in animation or start
 * a presenter request whose success callback shows a popup. The customer-service popup and its
 * click listener share servicePop and telBean, which are set only in onServiceTelSuccess.
 * userInfoBean, set by onSuccess, also forms the per-phone preference key that shows or hides the
 * level name.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedConstants;
import com.dalrelor.common.utils.SharedPreferencesUtil;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GroupQrCodeBean;
import com.dalrelor.network.bean.HasUnReadBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.contract.MyContract;
import com.dalrelor.network.presenter.MyPresenter;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.AddressManagerActivity;
import com.dorbevik.activity.ApplyManagerActivity;
import com.dorbevik.activity.FeedBackActivity;
import com.dorbevik.activity.H5Activity;
import com.dorbevik.activity.MyBlindGroupActivity;
import com.dorbevik.activity.MyCollectionActivity;
import com.dorbevik.activity.MyTeamActivity;
import com.dorbevik.activity.MyWalletActivity;
import com.dorbevik.activity.NewsActivity;
import com.dorbevik.activity.OrderActivity;
import com.dorbevik.activity.SavingsDepositCardActivity;
import com.dorbevik.activity.SetActivity;
import com.dorbevik.activity.SignGoodsActivity;
import com.dorbevik.activity.SignListActivity;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.CustomerServicePop;
import com.dorbevik.wiget.MemberQrPop;

/**
 * Acts as the MyContract.View for MyPresenter, so every network result reaches the screen through
 * the callback methods below rather than through return values.
 */
public class MyFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.tv_credit_gold)
    TextView tv_credit_gold;
    @BindView(R.id.tv_energy_gold)
    TextView tv_energy_gold;
    @BindView(R.id.tv_incente_gold)
    TextView tv_incente_gold;

    @BindView(R.id.my_header_bg)
    ImageView my_header_bg;

    @BindView(R.id.tv_account_balance) TextView tv_account_balance;

    @BindView(R.id.img_red_news)
    CircleImageView img_red_news;
    @BindView(R.id.img_wait_pay)
    CircleImageView img_wait_pay;
    @BindView(R.id.img_wait_send)
    CircleImageView img_wait_send;
    @BindView(R.id.img_wait_receive)
    CircleImageView img_wait_receive;
    @BindView(R.id.img_wait_comment)
    CircleImageView img_wait_comment;
    @BindView(R.id.img_refund)
    CircleImageView img_refund;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_ico)
    CircleImageView head_ico;
    @BindView(R.id.img_share)
    RelativeLayout img_share;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_levelName)
    TextView tv_levelName;
    @BindView(R.id.name_state)
    ImageView name_state;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Stays null until the first onSuccess arrives; the level-eye click handler checks it and
     * shows a timeout toast instead of reading the phone number.
     */
    UserInfoBean userInfoBean;
    /**
     * Built anew on each successful customer-service response; onClickListener dismisses it, so
     * that listener is only reachable once this has been assigned.
     */
    CustomerServicePop servicePop;
    /**
     * Holds the phone data from the last successful customer-service response; the dial button
     * does nothing but close the popup while it is null.
     */
    TelBean telBean;

    /**
     * Handles clicks inside CustomerServicePop, which receives this listener in
     * onServiceTelSuccess; every handled button closes the popup.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_customer://联系客服
                    servicePop.dismiss();
                    Intent intent=new Intent(getContext(),H5Activity.class);
                    // The chat page is opened inside H5Activity, which reads the "url" and "title"
                    // extras.
                    intent.putExtra("url","http://uchat.im-cc.com/webchat_new/static/html/index.html?ht=YOUR_CHAT_ID");
                    intent.putExtra("title","在线客服");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(getActivity());
                    break;
                case R.id.tv_link_tel://联系客服电话
                    if (telBean!=null){
                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only fills the dialer with the number, so no call permission
                        // is needed and the user still confirms the call.
                        intent1.setData(Uri.parse("tel:"+telBean.getTel()));
                        startActivity(intent1);
                    }
                    // Dismissal happens even when telBean is null, so the button always closes the
                    // popup.
                    servicePop.dismiss();
                    break;
                case R.id.img_close_service://关闭弹框
                    servicePop.dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.layout_my;
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    protected void initView(View rootView) {
        refreshLayout.setEnableLoadMore(false);
        // The presenter is created and attached here, before onResume and the click handlers
        // dereference mPresenter.
        mPresenter = new MyPresenter(getContext());
        mPresenter.attachView(this);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads only the user info, not the wallet figures that onResume also
        // requests.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload is delayed by Constans.delayMillis so the refresh header stays
                // visible briefly before it is requested.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getSimpleInfo();
                        // The spinner is closed right after the request is sent, not when
                        // onSuccess arrives, so it does not wait for the network.
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
    }

    /**
     * Both requests run on every return to the screen, so changes made in the opened activities
     * (name, avatar, balances) show up without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getSimpleInfo();
        mPresenter.walletGetAccount();
    }

    /**
     * Each listed id must exist in layout_my; the switch below routes each id to its target, and
     * ids sharing a target fall through together.
     */
    @OnClick({R.id.customer_service_ico,R.id.img_share,R.id.tv_smart_collection,R.id.tv_member_up,R.id.tv_user_set,R.id.tv_address,R.id.tv_blind_box,R.id.tv_card_bg,R.id.head_ico,R.id.tv_all_order,R.id.tv_my_wallet,
            R.id.layout_wallet,R.id.tv_my_wallet_top,R.id.layout_wait_pay,R.id.layout_wait_send,R.id.layout_wait_receive,R.id.layout_wait_comment,R.id.layout_refund,R.id.layout_news,R.id.layout_incente_gold,R.id.tv_feed_back,R.id.name_state,R.id.tv_sing,R.id.tv_baibaoxiang,R.id.tv_collect,R.id.tv_member_qr})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // No popup opens here; it appears only when onServiceTelSuccess gets a code of 0.
            case R.id.customer_service_ico://客服
                mPresenter.getCustomerServiceTel();
                break;
            case R.id.tv_collect://我的收藏
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_baibaoxiang://我的0元购
                startActivity(new Intent(getContext(), SignGoodsActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_news://通知
                startActivity(new Intent(getContext(), NewsActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // All four wallet entry points open the same MyWalletActivity.
            case R.id.layout_incente_gold:
            case R.id.layout_wallet://更多
            case R.id.tv_my_wallet:
            case R.id.tv_my_wallet_top://我的钱包
                startActivity(new Intent(getContext(), MyWalletActivity.class));ActivityAnimationUtils.inActivity(getActivity());
                break;
            // The four "type" extras (waiting, ongoing, stoping, complete) match the four
            // mmp_stats_data counters whose red dots onSuccess sets on these same rows.
            case R.id.layout_wait_pay://bdd待支付
                intent=new Intent(getContext(), MyBlindGroupActivity.class);
                intent.putExtra("type","waiting");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_wait_send://bdd 参团中
                intent=new Intent(getContext(), MyBlindGroupActivity.class);
                intent.putExtra("type","ongoing");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_wait_receive://bdd 待收货
                intent=new Intent(getContext(), MyBlindGroupActivity.class);
                intent.putExtra("type","stoping");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_wait_comment://bdd 待评论
                intent=new Intent(getContext(), MyBlindGroupActivity.class);
                intent.putExtra("type","complete");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.layout_refund://退款售后
                intent=new Intent(getContext(), OrderActivity.class);
                intent.putExtra("type","refund");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // Avatar and nickname both lead to the settings screen.
            case R.id.head_ico://首页头像
            case R.id.tv_user_set://昵称设置
                startActivity(new Intent(getContext(), SetActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // Opens OrderActivity without a "type" extra, the same as the all-orders entry,
            // whereas the refund row passes "refund".
            case R.id.tv_blind_box://我的盲盒
                startActivity(new Intent(getContext(), OrderActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_all_order://全部订单
                startActivity(new Intent(getContext(), OrderActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_address://地址管理
                startActivity(new Intent(getContext(), AddressManagerActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // MyTeamActivity gets "type" "2" as a string, not an int.
            case R.id.tv_smart_collection://协力推广
                intent = new Intent(getContext(), MyTeamActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_card_bg:
                startActivity(new Intent(getContext(), SavingsDepositCardActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_feed_back://意见反馈
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_sing://签到礼包
                startActivity(new Intent(getContext(), SignListActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            // Toggles the level name and stores the choice under the user's phone number plus
            // "name", so each account on the device keeps its own setting and onSuccess restores
            // it on the next load.
            case R.id.name_state://等级eye切换
                if (userInfoBean != null) {
                    // A missing key reads as "-1" (hidden), so the first tap on a fresh install
                    // shows the level and stores "1"; the next tap stores "-1" and hides it again.
                    if (SharedPreferencesUtil.getString(userInfoBean.getMobile()+"name","-1").equals("-1")) {
                        /**
                         * 用户state状态：-1 隐藏等级；1 显示等级
                         */
                        SharedPreferencesUtil.putString(userInfoBean.getMobile()+"name","1");
                        tv_levelName.setVisibility(View.VISIBLE);
                        name_state.setImageResource(com.dalrelor.common.R.drawable.eyes_close_ico);
                    }else {
                        SharedPreferencesUtil.putString(userInfoBean.getMobile()+"name","-1");
                        tv_levelName.setVisibility(View.GONE);
                        name_state.setImageResource(com.dalrelor.common.R.drawable.open_ico);
                    }
                } else {
                    // Reached when user info has not loaded yet, for example before the first
                    // onSuccess or after a failed request.
                    ToastUtil.showMsg(getActivity(), "网络超时,请检查网络");
                }
                break;
            // This row is hidden by onSuccess for users at level 4 or above, so only lower levels
            // can reach this screen.
            case R.id.img_share:
                startActivity(new Intent(getContext(), ApplyManagerActivity.class));
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            case R.id.tv_member_qr://会员二维码
                // The QR popup is shown later by onGroupQrCodeSuccess when the response code is 0.
                mPresenter.getGroupQrCode();
                break;
            case R.id.tv_member_up://会员升级
                intent=new Intent(getContext(), H5Activity.class);
                // The query string carries the stored token, or "-1" when none is saved, plus the
                // uid, so the page can identify the user.
                intent.putExtra("url","https://app.shop.example/webpage/page/index/type/ABOUT_US.html?token="+ SharedPreferencesUtil.getString("token","-1")+"&uid="+ SharedConstants.getUid());
                intent.putExtra("title","会员升级");
                startActivity(intent);
                ActivityAnimationUtils.inActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar text (dark font off) over the header image; navigation bar styling is
        // left alone.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * Runs after each getSimpleInfo request; it reads bean.getData() without a null check, so a
     * response without data would throw here.
     */
    @Override
    public void onSuccess(BaseObjectBean<UserInfoBean> bean) {
        userInfoBean = bean.getData();
        // Uses the same phone-plus-"name" key as the eye toggle: "-1" or no key hides the level
        // name with the open-eye icon, anything else shows it with the closed-eye icon.
        if (SharedPreferencesUtil.getString(userInfoBean.getMobile()+"name","-1").equals("-1")) {
            tv_levelName.setVisibility(View.GONE);
            name_state.setImageResource(com.dalrelor.common.R.drawable.open_ico);
        }else {
            tv_levelName.setVisibility(View.VISIBLE);
            name_state.setImageResource(com.dalrelor.common.R.drawable.eyes_close_ico);
        }
        tv_info.setText(bean.getData().getShare_slogan());
        // Level 4 or above hides the share row and swaps to the second header background; for
        // example level 3 keeps the row visible with the default background, while level 4 hides
        // it.
        if (bean.getData().getLevel() >= 4) {
            img_share.setVisibility(View.GONE);
            my_header_bg.setImageResource(com.dalrelor.common.R.drawable.my_header_bg2);
        } else {
            img_share.setVisibility(View.VISIBLE);
            my_header_bg.setImageResource(com.dalrelor.common.R.drawable.my_header_bg);
        }
        tv_phone.setText(bean.getData().getMobile());
        tv_name.setText(bean.getData().getName());
        tv_levelName.setText(bean.getData().getLevelName());
        tv_account_balance.setText(bean.getData().getBalance());
        // The default avatar drawable fills in both while loading and on failure, so an empty or
        // broken headimg still shows an image.
        Glide.with(getActivity()).load(bean.getData().getHeadimg()).placeholder(com.dalrelor.common.R.drawable.my_header_ico).error(com.dalrelor.common.R.drawable.my_header_ico).into(head_ico);

        // The news dot is shown for any nonzero has_unread value; onUnReadSuccess updates the same
        // dot later.
        if (bean.getData().getHas_unread() == 0) {
            img_red_news.setVisibility(View.GONE);
        } else {
            img_red_news.setVisibility(View.VISIBLE);
        }

        // Each order-status dot appears only when its counter is nonzero; for example waiting 2
        // and ongoing 0 show the wait-pay dot and hide the wait-send dot.
        if (bean.getData().getMmp_stats_data().getWaiting() == 0) {
            img_wait_pay.setVisibility(View.GONE);
        } else {
            img_wait_pay.setVisibility(View.VISIBLE);
        }
        if (bean.getData().getMmp_stats_data().getOngoing() == 0) {
            img_wait_send.setVisibility(View.GONE);
        } else {
            img_wait_send.setVisibility(View.VISIBLE);
        }
        if (bean.getData().getMmp_stats_data().getStoping() == 0) {
            img_wait_receive.setVisibility(View.GONE);
        } else {
            img_wait_receive.setVisibility(View.VISIBLE);
        }
        if (bean.getData().getMmp_stats_data().getComplete() == 0) {
            img_wait_comment.setVisibility(View.GONE);
        } else {
            img_wait_comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Answers the customer-service icon click: a code of 0 builds and shows the popup, and any
     * other code shows the server message.
     */
    @Override
    public void onServiceTelSuccess(BaseObjectBean<TelBean> bean) {
        if (bean.getCode()==0){
            telBean=bean.getData();
            // Both telBean and servicePop are set before show(), so the popup's buttons always
            // find them assigned.
            servicePop = new CustomerServicePop(getActivity(), onClickListener,telBean.getTel(),bean.getData().getTel_time());
            // Tapping outside the popup closes it as well as its close button.
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(true)
                    .asCustom(servicePop)
                    .show();
        }else {
            ToastUtil.showMsg(getActivity(),bean.getMsg());
        }
    }

    /**
     * Showing a hidden fragment does not call onResume, so only the unread count is refreshed when
     * the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mPresenter.hasUnRead();
        }
    }

    @Override
    public void onIsAuthSuccess(BaseObjectBean<IsAuthBean> bean) {

    }

    /**
     * Updates only the news dot: any nonzero unread count shows it and zero hides it.
     */
    @Override
    public void onUnReadSuccess(BaseObjectBean<HasUnReadBean> bean) {
        if (bean.getData().getUnread() == 0) {
            img_red_news.setVisibility(View.GONE);
        } else {
            img_red_news.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A code of 0 shows the member QR popup with the returned QR data; any other code shows the
     * server message.
     */
    @Override
    public void onGroupQrCodeSuccess(BaseObjectBean<GroupQrCodeBean> bean) {
        if (bean.getCode()==0){
            MemberQrPop pop= new MemberQrPop(getContext(),bean.getData().getQrcode());
            new XPopup.Builder(getActivity()).asCustom(pop).show();
        }else {
            ToastUtil.showMsg(getContext(),bean.getMsg());
        }
    }

    /**
     * Fills the three wallet figures from the walletGetAccount request sent in onResume; the
     * header balance comes separately from user info in onSuccess.
     */
    @Override
    public void onAccountSuccess(BaseObjectBean<MyWalletBean> bean) {
        tv_credit_gold.setText(bean.getData().getBalance());
        tv_energy_gold.setText(bean.getData().getIntegral());
        tv_incente_gold.setText(bean.getData().getMay_withdrawal_income());
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Called by the presenter around requests; the dialog is bound to the host activity.
     */
    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    /**
     * Ties the presenter's Rx subscriptions to this fragment's lifecycle, so each one is disposed
     * at the lifecycle event opposite to the one it started in, and results do not reach views
     * after the fragment is gone.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this));
    }
}
