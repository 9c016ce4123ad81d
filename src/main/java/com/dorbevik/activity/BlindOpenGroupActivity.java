/*
 * Runs the screen for one blind-box group term, identified by the "term_id" and "id" intent
 * extras. It asks OpenGroupPresenter for the open group list and for the user's own state, and the
 * presenter's callbacks (onSuccess, onInnerSuccess, onBoxGoodSuccess, onUnpackingSuccess and the
 * rest) fill the views. The shared fields grouponInnerBean, isEnd and mData decide what the submit
 * button, the box icon and list-row clicks do. Three CountdownView timers poll the list, end the
 * open window and close the join button. Joining goes through BlindBoxSureOrderActivity under
 * request code 1003, and each exit returns the boolean "state" with result code 1004.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.ImageCornerTransformUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.common.wiget.IosTitlePop;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.contract.OpenGroupContract;
import com.dalrelor.network.presenter.OpenGroupPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.dorbevik.adapter.BlindOpenGroupAdapter;
import com.dorbevik.adapter.OpenCouponAdapter;
import com.dorbevik.wiget.JoinGroupPop;
import com.dorbevik.wiget.OpenRedPop;
import com.dorbevik.wiget.PublicityPop;
import com.dorbevik.wiget.PublicityShopPop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Acts both as the MVP view for OpenGroupPresenter and as the RedBagInterface callback target of
 * OpenRedPop, which calls getBoxData.
 */
public class BlindOpenGroupActivity extends BaseMvpActivity<OpenGroupPresenter> implements OpenGroupContract.View, OpenRedPop.RedBagInterface {
    /**
     * Built once in initView over mData and never replaced, so refilling mData in place is what
     * updates the rows.
     */
    BlindOpenGroupAdapter adapter;
    OpenCouponAdapter openCouponAdapter;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.qinqin.manhua.ml.R.id.count_down_time)
    CountdownView count_down_time;
    @BindView(com.qinqin.manhua.ml.R.id.btn_count_down_time)
    CountdownView btn_count_down_time;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.rv_list)
    RecyclerView rv_list;
    @BindView(com.qinqin.manhua.ml.R.id.tv_shop)
    TextView tv_shop;
    @BindView(com.qinqin.manhua.ml.R.id.tv_people)
    TextView tv_people;
    @BindView(com.qinqin.manhua.ml.R.id.tv_submit)
    TextView tv_submit;
    @BindView(com.qinqin.manhua.ml.R.id.layout_get_red)
    LinearLayout layout_get_red;
    @BindView(com.qinqin.manhua.ml.R.id.layout_list)
    LinearLayout layout_list;
    @BindView(com.qinqin.manhua.ml.R.id.img_had_open)
    ImageView img_had_open;
    @BindView(com.qinqin.manhua.ml.R.id.layout_move)
    LinearLayout layout_move;
    @BindView(com.qinqin.manhua.ml.R.id.layout_move2)
    LinearLayout layout_move2;
    @BindView(com.qinqin.manhua.ml.R.id.layout_move3)
    LinearLayout layout_move3;
    @BindView(com.qinqin.manhua.ml.R.id.img_jif)
    ImageView img_jif;
    @BindView(com.qinqin.manhua.ml.R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_energy)
    FrameLayout flayout_energy;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_credit)
    FrameLayout flayout_credit;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_coupon)
    FrameLayout flayout_coupon;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_excitation)
    FrameLayout flayout_excitation;
    @BindView(com.qinqin.manhua.ml.R.id.count_down)
    CountdownView countdownView;
    @BindView(com.qinqin.manhua.ml.R.id.flayout_item)
    LinearLayout flayout_item;
    @BindView(com.qinqin.manhua.ml.R.id.img_logo)
    ImageView img_logo;
    @BindView(com.qinqin.manhua.ml.R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(com.qinqin.manhua.ml.R.id.tv_name)
    TextView tv_name;
    @BindView(com.qinqin.manhua.ml.R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(com.qinqin.manhua.ml.R.id.img_coupon)
    CircleImageView img_coupon;
    @BindView(com.qinqin.manhua.ml.R.id.tv_price)
    TextView tv_price;
    @BindView(com.qinqin.manhua.ml.R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_coupon_title)
    TextView tv_coupon_title;
    @BindView(com.qinqin.manhua.ml.R.id.tv_coupon_time)
    TextView tv_coupon_time;
    @BindView(com.qinqin.manhua.ml.R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(com.qinqin.manhua.ml.R.id.tv_credit_money)
    TextView tv_credit_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_energy_money)
    TextView tv_energy_money;
    @BindView(com.qinqin.manhua.ml.R.id.tv_activity_money)
    TextView tv_activity_money;

    /**
     * The single list object shared with adapter; onSuccess and onSecondSuccess clear and refill
     * it, and row clicks index into it by adapter position.
     */
    List<GroupListBean.ListBean> mData = new ArrayList<>();
    List<String> rvListData = new ArrayList<>();
    /**
     * Popups are kept in fields so the shared click listeners can dismiss the one that is showing.
     */
    IosTitlePop iosPop;
    /**
     * Holds the last JoinGroupPop opened from a list row; onClickListener dismisses it when
     * tv_join is tapped.
     */
    JoinGroupPop pop;
    OpenRedPop redPop;
    /**
     * Null until the first onInnerSuccess; every click path except back returns early while it is
     * null.
     */
    GrouponInnerBean grouponInnerBean;
    /**
     * Becomes true when countdownView ends or the server reports expire 0, and nothing shown here
     * sets it back to false; it gates row joins and the box icon.
     */
    private boolean isEnd = false;
    /**
     * Stays false until BlindBoxSureOrderActivity returns its "state" extra, and is sent back to
     * the caller on every exit.
     */
    private boolean isSuccess;
    BoxGoodsBean goodsBean;

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_blind_open_group;
    }

    @Override
    public void initView() {
        // Flag inherited from BaseMvpActivity, set before ImmersionBar is initialised below.
        isChangedImmersionBar = true;
        // Makes the status bar transparent and lets ImmersionBar pad the toolbar by the status bar
        // height, so the content can draw behind it.
        ImmersionBar.with(this).titleBar(toolbar, false).transparentBar().navigationBarEnable(false).init();
        rv_coupon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BlindOpenGroupAdapter(mData);
        recyclerView.setAdapter(adapter);
        // The presenter must be created and attached before the first request, because its results
        // come back through this view's callbacks.
        mPresenter = new OpenGroupPresenter(this);
        mPresenter.attachView(this);
        // First list request; onSuccess then starts the ten-second poll cycle.
        mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
        // Shows the unopened-box gif until the box is opened, when onInnerSuccess or
        // onUnpackingSuccess swaps in the opened icon.
        Glide.with(this).asGif().load(com.dalrelor.common.R.drawable.unopen_animation).into(img_had_open);
        // countdownView counts down the seconds until the box may be opened; onInnerSuccess starts
        // it with expire * 1000 ms.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                isEnd = true;
                // Enabling img_jif here lets a joined user tap it; onViewClicked also checks
                // isEnd, which this listener has just set.
                img_jif.setEnabled(true);
                // has_join 0 means the user is not in a group, so only the end labels are shown; a
                // joined user gets the open-now gif on img_jif instead.
                if (grouponInnerBean.getHas_join() == 0) {
                    tv_submit.setText("结束");
                    tv_title.setText("结束");
                } else {
                    Glide.with(BlindOpenGroupActivity.this).asGif().load(com.dalrelor.common.R.drawable.immediately).into(img_jif);
                    tv_title.setText("立即拆盒");
                    tv_title.setVisibility(View.GONE);
                }
                // With no groups listed, the list and the inner state are both fetched again and
                // the submit button is re-enabled in red, so a fresh term can start; the countdown
                // view is made visible again for onInnerSuccess to restart.
                if (mData.size() == 0) {
                    countdownView.setVisibility(View.VISIBLE);
                    mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
                    mPresenter.grouponInner(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"));
                    tv_submit.setText("立即");
                    tv_submit.setEnabled(true);
                    tv_submit.setBackgroundResource(com.dalrelor.common.R.color.money_red);
                }

            }
        });
        // count_down_time is the list poll: onSuccess restarts it for ten seconds on every code-0
        // reply, and its end fetches the list again, so the list refreshes about every ten
        // seconds.
        count_down_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mPresenter.getGroupList(getIntent().getStringExtra("term_id"));
            }
        });
        // btn_count_down_time runs for the expire seconds of a user who has not joined; when it
        // ends, the submit button shows the end label and is disabled with the grey unopened
        // colour.
        btn_count_down_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {

                tv_submit.setText("结束");
                tv_submit.setEnabled(false);
                tv_submit.setBackgroundResource(com.dalrelor.common.R.color.unopen_btn);
            }
        });
        // mutate() gives each row its own drawable state, so the alpha change does not reach other
        // views that share the same background resource; 120 of 255 is about 47 percent opacity.
        layout_move.getBackground().mutate().setAlpha(120);
        layout_move2.getBackground().mutate().setAlpha(120);
        layout_move3.getBackground().mutate().setAlpha(120);
        // Rows two and three stay hidden until handler messages 1 and 2 show and start them.
        layout_move2.setVisibility(View.GONE);
        layout_move3.setVisibility(View.GONE);
        setTranslateAnimation();
    }

    /**
     * Slides layout_move from one screen width right of its place to one width left over ten
     * seconds; on a 1080 px wide screen that is a 2160 px travel at 216 px per second.
     * setFillAfter keeps the end position until the restart.
     */
    public void setTranslateAnimation() {
        int[] screenSize = ScreenUtils.getScreenSize(this);
        int width = screenSize[0];
        TranslateAnimation translateAnimation = new TranslateAnimation(
                width, -width,
                0, 0);
        translateAnimation.setDuration(10000);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        layout_move.setAnimation(translateAnimation);
        translateAnimation.startNow();
        // Messages 1 and 2 start rows two and three one and two seconds later, so the three rows
        // scroll staggered instead of together.
        handler.sendEmptyMessageDelayed(1, 1000);
        handler.sendEmptyMessageDelayed(2, 2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reassigning the same animation and calling startNow in onAnimationEnd restarts
                // it from the start, which makes the scroll loop without a repeat count.
                layout_move.setAnimation(translateAnimation);
                translateAnimation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    // Starts the looping scroll of the banner row given by msg.what (0, 1 or 2)
    public Handler handler = new Handler(new Handler.Callback() {
        // Builds a fresh animation per message with the same ten-second, full-width travel as
        // setTranslateAnimation, so each row gets its own Animation object and listener.
        @Override
        public boolean handleMessage(Message msg) {
            int[] screenSize = ScreenUtils.getScreenSize(BlindOpenGroupActivity.this);
            int width = screenSize[0];
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    width, -width,
                    0, 0);
            translateAnimation.setDuration(10000);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            // Case 0 restarts the first row; cases 1 and 2 also make their row visible, since
            // initView hid them.
            switch (msg.what) {
                case 0:
                    layout_move.setAnimation(translateAnimation);
                    translateAnimation.startNow();
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layout_move.setAnimation(translateAnimation);
                            translateAnimation.startNow();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case 1:
                    // The row is shown before its animation starts so it appears already moving
                    // from the right edge.
                    layout_move2.setVisibility(View.VISIBLE);
                    layout_move2.setAnimation(translateAnimation);
                    translateAnimation.startNow();
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layout_move2.setAnimation(translateAnimation);
                            translateAnimation.startNow();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case 2:
                    layout_move3.setVisibility(View.VISIBLE);
                    layout_move3.setAnimation(translateAnimation);
                    translateAnimation.startNow();
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layout_move3.setAnimation(translateAnimation);
                            translateAnimation.startNow();

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;

            }

            // Returning false lets Handler's own handleMessage run as well; the plain Handler used
            // here does nothing more in it.
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user's state each time the screen comes back, for example after the
        // card-binding page, so labels and timers follow the latest server state.
        mPresenter.grouponInner(getIntent().getStringExtra("term_id"), getIntent().getStringExtra("id"));
        // Restarts the first row and queues messages 1 and 2 again, restarting the other rows too.
        setTranslateAnimation();
    }

    @OnClick({com.qinqin.manhua.ml.R.id.tv_submit, R.id.left_img, com.qinqin.manhua.ml.R.id.tv_publicity, com.qinqin.manhua.ml.R.id.img_jif, com.qinqin.manhua.ml.R.id.tv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The box icon opens the red-bag popup only for a user who has joined, has not yet
            // received the box, and whose wait has ended.
            case com.qinqin.manhua.ml.R.id.img_jif:
                if (grouponInnerBean == null)
                    return;
                Log.i("isEnd----", isEnd + "");
                if (grouponInnerBean.getHas_join() == 1 && grouponInnerBean.getHas_receive() == 0 && isEnd == true) {
                    redPop = new OpenRedPop(this, onClickListener2, null);
                    redPop.setBagInterface(this);
                    // dismissOnTouchOutside(false) means only the popup's own buttons, handled by
                    // onClickListener2, can close it.
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(redPop).show();
                }

                break;
            case R.id.left_img:
                Intent intent = new Intent();
                intent.putExtra("state", isSuccess);
                // Result code 1004 with the boolean "state" tells the caller whether an
                // order was completed here. The back button sends the same result.
                setResult(1004, intent);
                // The exit animation is applied after finish so it replaces the default close
                // transition.
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            case com.qinqin.manhua.ml.R.id.tv_publicity:
                if (grouponInnerBean == null)
                    return;
                // Shows the notice text held in the inner state.
                PublicityPop publicityPop = new PublicityPop(this, grouponInnerBean.getNotice());
                new XPopup.Builder(this)
                        .asCustom(publicityPop)
                        .show();
                break;

            case com.qinqin.manhua.ml.R.id.tv_shop:
                if (grouponInnerBean == null)
                    return;
                // The shop popup gets the goods list from the last inner state, so it reflects the
                // most recent onInnerSuccess.
                PublicityShopPop shopPop = new PublicityShopPop(this, grouponInnerBean.getGoods_list(), this);
                new XPopup.Builder(this).dismissOnTouchOutside(true).popupPosition(PopupPosition.Top)
                        .asCustom(shopPop)
                        .show();
                break;
            case com.qinqin.manhua.ml.R.id.tv_submit:
                if (grouponInnerBean == null)
                    return;
                // expire is the remaining seconds of the join window; zero or less means joining
                // has stopped, and a toast is shown instead.
                if (grouponInnerBean.getExpire() <= 0) {
                    ToastUtil.showMsg(this, "该团已停止参团");
                    return;
                }
                // A user who has already joined opens the box directly; the result arrives in
                // onUnpackingSuccess.
                if (grouponInnerBean.getHas_join() == 1) {
                    mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
                } else {
                    // A non-zero is_full means today's count is used up, so the user is offered
                    // card binding through onClickListener instead of an order.
                    if (grouponInnerBean.getIs_full() != 0) {
                        iosPop = new IosTitlePop(this, onClickListener, "每绑定一张信用卡，可增加每日次数10次。快去绑定信用卡，参与拆盲盒中红包吧！", "今日次数已满", "取消", "去绑定");
                        new XPopup.Builder(this)
                                .asCustom(iosPop)
                                .show();
                    } else {
                        // Joins by opening the order page with oid "0"; its result comes back in
                        // onActivityResult under request code 1003.
                        Intent intent2 = new Intent(this, BlindBoxSureOrderActivity.class);
                        intent2.putExtra("term_id", "" + getIntent().getStringExtra("term_id"));
                        intent2.putExtra("id", "" + getIntent().getStringExtra("id"));
                        intent2.putExtra("oid", "0");
                        startActivityForResult(intent2, 1003);
                        ActivityAnimationUtils.inActivity(this);
                    }

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("state", isSuccess);
        setResult(1004, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && data != null) {
            Log.i("state------", data.getBooleanExtra("state", false) + "");
            isSuccess = data.getBooleanExtra("state", false);
            Intent intent = new Intent();
            intent.putExtra("state", isSuccess);
            setResult(1004, intent);
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

    /**
     * Handles the red-bag popup buttons: cancel only closes it, while sure closes it and asks the
     * server to open the box.
     */
    private View.OnClickListener onClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    redPop.dismiss();
                    break;
                case R.id.tv_sure:
                    redPop.dismiss();
                    mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
                    break;
            }

        }
    };
    /**
     * Shared by IosTitlePop and JoinGroupPop, dispatching on the clicked view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    iosPop.dismiss();
                    break;
                case com.qinqin.manhua.ml.R.id.tv_join:
                    // The join popup closes first, then the same daily-limit check as the submit
                    // button decides between the card-binding prompt and the order page.
                    pop.dismiss();
                    if (grouponInnerBean.getIs_full() != 0) {
                        iosPop = new IosTitlePop(BlindOpenGroupActivity.this, onClickListener, "每绑定一张信用卡，可增加每日次数10次。快去绑定信用卡，参与拆盲盒中红包吧！", "今日次数已满", "取消", "去绑定");
                        new XPopup.Builder(BlindOpenGroupActivity.this)
                                .asCustom(iosPop)
                                .show();
                    } else {
                        Intent intent2 = new Intent(BlindOpenGroupActivity.this, BlindBoxSureOrderActivity.class);
                        intent2.putExtra("term_id", "" + getIntent().getStringExtra("term_id"));
                        intent2.putExtra("id", "" + getIntent().getStringExtra("id"));
                        intent2.putExtra("oid", "0");
                        startActivityForResult(intent2, 1003);
                        ActivityAnimationUtils.inActivity(BlindOpenGroupActivity.this);

                    }
                    break;
                case R.id.tv_sure:
                    // Opens card binding; when the user comes back, onResume fetches the inner
                    // state again.
                    Intent intent = new Intent(BlindOpenGroupActivity.this, AddCreditCardActivity.class);
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(BlindOpenGroupActivity.this);
                    iosPop.dismiss();
                    break;
            }
        }
    };

    /**
     * The list is cleared and refilled in place, so the adapter keeps the same backing list. The
     * click listener reads mData at click time, so it sees the latest poll.
     */
    @Override
    public void onSuccess(BaseObjectBean<GroupListBean> objectBean) {
        // Only code 0 refills the list and restarts the poll timer; any other code just shows the
        // empty view.
        if (objectBean.getCode() == 0) {
            if (mData != null)
                mData.clear();
            // The poll restarts before the list is filled, so the next reload is ten seconds from
            // this reply.
            count_down_time.start(10 * 1000);
            mData.addAll(objectBean.getData().getList());
            // An empty list means no group is open yet: the box icon and submit button are
            // disabled and the button gets the not-started label and grey colour.
            if (mData.size() == 0) {
                tv_title.setText("后开团");
                img_jif.setEnabled(false);
                tv_submit.setText("未开始");
                tv_submit.setEnabled(false);
                tv_submit.setBackgroundResource(com.dalrelor.common.R.color.unopen_btn);
            }
            adapter.setDiffNewData(mData);
            // notifyDataSetChanged follows so every row redraws from the refilled list.
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(MyEmpetView.getEmptyViewUnopen(this, recyclerView));
            adapter.setAnimationEnable(true);
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
            recyclerView.setAdapter(adapter);
            // Taps on tv_go inside a row go to the child-click listener below; the adapter and
            // this listener are set again on every poll.
            adapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_go);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (grouponInnerBean == null)
                        return;
                    // A user already in a group is only told so and cannot join another.
                    if (grouponInnerBean.getHas_join() == 1) {
                        ToastUtil.showMsg(BlindOpenGroupActivity.this, "已");
                        return;
                    }
                    // The join popup opens only while the window has seconds left and
                    // countdownView has not ended; i is the tapped row's position in mData.
                    if (grouponInnerBean.getExpire() > 0 && isEnd == false) {
                        pop = new JoinGroupPop(BlindOpenGroupActivity.this, onClickListener, mData.get(i));
                        new XPopup.Builder(BlindOpenGroupActivity.this)
                                .asCustom(pop)
                                .show();
                    } else {
                        ToastUtil.showMsg(BlindOpenGroupActivity.this, "该团已停止参团");
                    }
                }
            });
        } else {
            // Non-zero code: the empty view is set, and because count_down_time is not restarted,
            // polling stops until something else fetches the list.
            adapter.setEmptyView(MyEmpetView.getEmptyViewUnopen(this, recyclerView));
        }

    }

    @Override
    public void onInnerSuccess(BaseObjectBean<GrouponInnerBean> objectBean) {
        // Stores the user's state for the click handlers before any views change.
        grouponInnerBean = objectBean.getData();
        // expire 0 marks the wait as over even if countdownView never ran, which allows the box
        // icon and blocks row joins.
        if (objectBean.getData().getExpire() == 0) {
            isEnd = true;
        }
        tv_price.setText("￥" + objectBean.getData().getPrice());
        tv_people.setText(objectBean.getData().getJoin_number() + "人正在盲盒，可直接参与");
        // has_receive 1 means the box was already opened: the countdown and join UI are hidden,
        // the result panel is shown, and the prize is fetched.
        if (objectBean.getData().getHas_receive() == 1) {
            countdownView.setVisibility(View.GONE);
            tv_title.setText("盲盒已拆");
            Glide.with(this).asGif().load(com.dalrelor.common.R.drawable.have_open_group_center_ico).into(img_had_open);
            layout_get_red.setVisibility(View.VISIBLE);
            layout_list.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.GONE);
            mPresenter.getBoxGoods(getIntent().getStringExtra("term_id"));
        } else {
            // Wait over: a joined user sees the open-now title and gif, and anyone else sees the
            // end label on the button.
            if (objectBean.getData().getExpire() == 0) {
                if (objectBean.getData().getHas_join() == 1) {
                    tv_title.setText("立即拆盒");
                    Glide.with(this).asGif().load(com.dalrelor.common.R.drawable.immediately).into(img_jif);
                } else {
                    tv_submit.setText("结束");
                }

            } else {
                tv_title.setText("后拆盒");
                // Otherwise the countdown runs for the remaining seconds; expire 90 starts it at
                // 90000 ms.
                countdownView.start(objectBean.getData().getExpire() * 1000);
            }
            // A user who has not joined also gets btn_count_down_time for the same length, so the
            // submit button closes when the join window ends.
            if (objectBean.getData().getHas_join() == 0) {
                long left = objectBean.getData().getExpire();
                Log.i("btn---", left + "---" + objectBean.getData().getExpire() + "===" + objectBean.getData().getExpire());
                btn_count_down_time.start(left * 1000);

            }

            // A joined user sees the waiting label; when the wait is already over, the countdown
            // and title are hidden and img_jif is enabled so the box can be opened.
            if (objectBean.getData().getHas_join() == 1) {
                tv_submit.setText("已等待拆盒");
                if (objectBean.getData().getExpire() == 0) {
                    countdownView.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                    img_jif.setEnabled(true);
                }
            } else {
                // Not joined: the label shows the end text at expire 0 and the join text
                // otherwise.
                if (objectBean.getData().getExpire() == 0) {
                    tv_submit.setText("结束");
                } else {
                    tv_submit.setText("立即");
                }
            }
        }
    }

    @Override
    public void onBoxGoodSuccess(BaseObjectBean<BoxGoodsBean> objectBean) {
        // Only a code-0 reply changes the prize panel; type 1 shows a goods card, and any other
        // type shows a coupon card.
        if (objectBean.getCode() == 0) {
            goodsBean = objectBean.getData();
            if (objectBean.getData().getType() == 1) {
                flayout_coupon.setVisibility(View.GONE);
                flayout_item.setVisibility(View.VISIBLE);
                tv_goods_price.setText("￥" + objectBean.getData().getAmount());
                tv_name.setText(objectBean.getData().getTitle());
                Glide.with(BlindOpenGroupActivity.this)
                        .load(objectBean.getData().getCover()).skipMemoryCache(true)
                        .placeholder(com.dalrelor.common.R.drawable.tu_default)
                        .error(com.dalrelor.common.R.drawable.tu_default)
                        .transform(ImageCornerTransformUtils.getCornerTransformUtils(BlindOpenGroupActivity.this))
                        .into(img_logo);
                List<String> tagList = new ArrayList<>();
                // Tags come as a single string, so the flow layout has at most one tag, and an
                // empty string hides it.
                tagList.add(objectBean.getData().getTags());
                if (objectBean.getData().getTags().equals("")) {
                    mFlowLayout.setVisibility(View.GONE);
                } else {
                    mFlowLayout.setVisibility(View.VISIBLE);
                }
                mFlowLayout.setAdapter(new TagAdapter<String>(tagList) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is inflated with mFlowLayout as parent but not attached, so the
                        // flow layout adds the view itself.
                        TextView tv = (TextView) LayoutInflater.from(BlindOpenGroupActivity.this).inflate(com.qinqin.manhua.ml.R.layout.layout_blindbox_good_tag, mFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }

                });
            } else {
                flayout_coupon.setVisibility(View.VISIBLE);
                flayout_item.setVisibility(View.GONE);
                tv_coupon_money.setText("￥" + objectBean.getData().getAmount());
                tv_coupon_title.setText(objectBean.getData().getTitle());
                tv_coupon_time.setText(objectBean.getData().getDesc());
                Glide.with(BlindOpenGroupActivity.this)
                        .load(objectBean.getData().getCover()).skipMemoryCache(true)
                        .placeholder(com.dalrelor.common.R.drawable.tu_default)
                        .error(com.dalrelor.common.R.drawable.tu_default)
                        .transform(ImageCornerTransformUtils.getCornerTransformUtils(BlindOpenGroupActivity.this))
                        .into(img_coupon);
                // The coupon card's background must be a GradientDrawable for this cast; its fill
                // is then set from the server's colour string, and Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                GradientDrawable myGrad = (GradientDrawable) flayout_coupon.getBackground();
                myGrad.setColor(Color.parseColor(objectBean.getData().getColor()));
            }

        }
    }


    @Override
    public void onUnpackingSuccess(BaseArrayBean<BoxGoodsBean> bean) {
        // On success the screen switches to the opened state, the same as the has_receive path in
        // onInnerSuccess; img_jif is disabled so the box cannot be opened twice, and the prize is
        // fetched. Any other code shows the server's message.
        if (bean.getCode() == 0) {
            // redPop is null when opening started from the submit button instead of the popup.
            if (redPop != null)
                redPop.dismiss();
            Glide.with(BlindOpenGroupActivity.this).asGif().load(com.dalrelor.common.R.drawable.have_open_group_center_ico).into(img_had_open);
            tv_title.setText("盲盒已开");
            tv_title.setVisibility(View.VISIBLE);
            Glide.with(BlindOpenGroupActivity.this).load(com.dalrelor.common.R.drawable.open_group_btn_ico).into(img_jif);
            layout_get_red.setVisibility(View.VISIBLE);
            layout_list.setVisibility(View.GONE);
            img_jif.setEnabled(false);
            layout_bottom.setVisibility(View.GONE);
            mPresenter.getBoxGoods(getIntent().getStringExtra("term_id"));
        } else {
            ToastUtil.showMsg(BlindOpenGroupActivity.this, bean.getMsg());
        }
    }

    @Override
    public void getBoxData() {
        mPresenter.unpacking("" + getIntent().getStringExtra("term_id"));
    }

    @Override
    public void onSecondSuccess(BaseObjectBean<GroupListBean> objectBean) {
        if (mData != null)
            mData.clear();
        mData.addAll(objectBean.getData().getList());
        adapter.setDiffNewData(mData);
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(objectBean.getData().getList().size());
    }

    @Override
    public void onActivateCouponSuccess(BaseObjectBean bean) {
        // Only a failure is reported, as a toast with the server's message.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(BlindOpenGroupActivity.this, bean.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending banner messages 1 and 2 so they cannot animate views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void redBagDismiss() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
