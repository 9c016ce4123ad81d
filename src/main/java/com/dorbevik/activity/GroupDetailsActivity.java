/*
 * Shows the detail screen of one group order, found by the "id" extra of the launching Intent;
 * every presenter request on this screen passes that id. initView sets up the views and listeners
 * and asks for the detail. onResume, pull-to-refresh and the end of the countdown ask for it
 * again, and onSuccess rebuilds the header, goods card, info, prize, button and round sections
 * from each response. The "more" link or a tapped round row asks for a round list, which
 * onRondaSuccess or onRondaDateSuccess shows in a MoreGroupPop. That popup calls back
 * OnLoadMoreListener and setOnRefreshListener, which share the page and date fields. The
 * "period_out" button leads through a confirmation popup to setOutPeriod, and onOutPeriodSuccess
 * closes the screen when the code is 0.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.EditTextUtils;
import com.dalrelor.common.utils.ImageCornerTransformUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.IosPop;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.R;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderInnerBean;
import com.dalrelor.network.bean.RondaListBean;
import com.dalrelor.network.contract.GroupDetailContract;
import com.dalrelor.network.presenter.GroupDetailPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.GroupDetailBtnAdapter;
import com.dorbevik.adapter.GroupDetailInfoAdapter;
import com.dorbevik.adapter.MmpListAdapter;
import com.dorbevik.adapter.PrizeAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.MoreGroupPop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情
 */
public class GroupDetailsActivity extends BaseMvpActivity<GroupDetailPresenter> implements GroupDetailContract.View, MoreGroupPop.MoreGroupInterFace {
    /**
     * ButterKnife fills these fields from the listed view ids once the views are bound, and they
     * are null until then. Views from the shared toolbar and list layout use the common R class,
     * and the rest use this screen's layout ids.
     */
    @BindView(com.qinqin.manhua.ml.R.id.tv_state)
    TextView tv_state;
    @BindView(com.qinqin.manhua.ml.R.id.tv_des)
    TextView tv_des;
    @BindView(com.qinqin.manhua.ml.R.id.img_icon)
    ImageView img_icon;
    @BindView(com.qinqin.manhua.ml.R.id.img_logo)
    ImageView img_logo;
    @BindView(com.qinqin.manhua.ml.R.id.tv_name)
    TextView tv_name;
    @BindView(com.qinqin.manhua.ml.R.id.tv_num)
    TextView tv_num;
    @BindView(com.qinqin.manhua.ml.R.id.tv_price)
    TextView tv_price;
    @BindView(com.qinqin.manhua.ml.R.id.rv_btn_list)
    RecyclerView rv_btn_list;
    @BindView(com.qinqin.manhua.ml.R.id.tv_more)
    TextView tv_more;
    @BindView(com.qinqin.manhua.ml.R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(com.qinqin.manhua.ml.R.id.rv_list)
    RecyclerView rv_list;
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.count_down)
    CountdownView countdownView;
    @BindView(com.qinqin.manhua.ml.R.id.rv_prize)
    RecyclerView rv_prize;
    @BindView(com.qinqin.manhua.ml.R.id.layout_buttom)
    RelativeLayout layout_buttom;
    @BindView(com.qinqin.manhua.ml.R.id.layout_rv_list)
    LinearLayout layout_rv_list;
    @BindView(com.qinqin.manhua.ml.R.id.layout_rv_prize)
    LinearLayout layout_rv_prize;
    /**
     * btnAdapter is rebuilt on every onSuccess. adapter, which shows info_box, is created on the
     * first result and reused after that.
     */
    GroupDetailBtnAdapter btnAdapter;
    GroupDetailInfoAdapter adapter;
    MmporderInnerBean mmporderInnerBean;
    /**
     * prizeAdapter is a GroupDetailInfoAdapter fed prize_list. mPrizeAdapter is a PrizeAdapter fed
     * mmp_list, the round rows, so the field names do not match the lists they hold.
     */
    GroupDetailInfoAdapter prizeAdapter;
    MmpListAdapter mmpListAdapter;
    PrizeAdapter mPrizeAdapter;
    /**
     * This is the 1-based page for the round-list requests, sent as a string such as "2".
     * OnLoadMoreListener raises it by one. The screen's pull-to-refresh, the popup refresh and the
     * popup's dismiss callback set it back to 1.
     */
    private int page = 1;
    /**
     * The date of the round row whose list the popup shows, or null for the "more" list. Paging and
     * refresh in the popup keep to it.
     */
    private String date;
    /**
     * A new IosPop is built each time the "period_out" button is tapped. onClickListener dismisses
     * whichever one was built last.
     */
    IosPop logoutPop;
    /**
     * This listener is handed to each IosPop. Cancel only dismisses the popup. Confirm dismisses
     * it and then requests setOutPeriod for this screen's id, and the reply arrives in
     * onOutPeriodSuccess.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_cancel) {//取消关闭
                logoutPop.dismiss();
            } else if (id == R.id.tv_sure) {//确定退出
                logoutPop.dismiss();
                mPresenter.setOutPeriod(getIntent().getStringExtra("id"));
            }
        }
    };

    @Override
    public void initView() {
        // The button row scrolls horizontally and the other three lists scroll vertically. Each
        // RecyclerView needs a layout manager before the adapters set in onSuccess can show rows.
        myToolbar.setMainTitle("详情");
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_btn_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The presenter is created and attached before the first request because the MmporderInner
        // result is delivered back through this view.
        mPresenter = new GroupDetailPresenter(this);
        mPresenter.attachView(this);
        mPresenter.MmporderInner(getIntent().getStringExtra("id"));
        // When the payment countdown reaches zero, the timer is hidden and the detail is reloaded,
        // so the server's new state replaces the expired one.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                mPresenter.MmporderInner(getIntent().getStringExtra("id"));
            }
        });
        // The page itself only supports pull-to-refresh, because paging lives in the popup.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After waiting Constans.delayMillis, the refresh resets page, starts a new detail
                // request and ends the refresh animation at once. It does not wait for the
                // response, so the spinner stops even if the request fails.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.MmporderInner(getIntent().getStringExtra("id"));
                        refreshlayout.finishRefresh();
                        refreshlayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so coming back from GroupPayActivity shows the
        // state after payment.
        mPresenter.MmporderInner(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.left_img, com.qinqin.manhua.ml.R.id.tv_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finishActivity();
        } else if (id == com.qinqin.manhua.ml.R.id.tv_more) {
            date = null;
            mPresenter.getRondaList(getIntent().getStringExtra("id"), page + "");
        }
    }

    /**
     * The popup is kept between responses. While it is showing, it gets each further page, and
     * once it has been dismissed, the next response builds a new one.
     */
    MoreGroupPop moreGroupPop;

    @Override
    public void onSuccess(BaseObjectBean<MmporderInnerBean> bean) {
        mmporderInnerBean = bean.getData();
        Glide.with(GroupDetailsActivity.this)
                .load(bean.getData().getState_info().getIcon())
                .error(com.dalrelor.common.R.drawable.home_tuan_price_ico)
                .placeholder(com.dalrelor.common.R.drawable.home_tuan_price_ico)
                .into(img_icon);
        tv_state.setText(bean.getData().getState_info().getTitle());
        tv_des.setText(bean.getData().getState_info().getDes());
        // The countdown shows only while the state is "wait_pay". expire_time is multiplied by
        // 1000 before start, which takes milliseconds, so a value of 90 starts a 90000 ms
        // countdown.
        if (!bean.getData().getState_info().getState().equals("wait_pay")) {//是否显示头部的倒计时
            countdownView.setVisibility(View.GONE);
        } else {
            countdownView.setVisibility(View.VISIBLE);
            countdownView.start(bean.getData().getState_info().getExpire_time() * 1000);
        }
        if (bean.getData().getMmp_more() == 1) {//1: 显示更多
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }
        // The goods cover skips Glide's memory cache and gets rounded corners. It shows the same
        // default image while loading and on error.
        Glide.with(this)
                .load(bean.getData().getGoods_info().getCover())
                .skipMemoryCache(true)
                .placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default)
                .transform(ImageCornerTransformUtils.getCornerTransformUtils(this))
                .into(img_logo);
        tv_name.setText(bean.getData().getGoods_info().getName());
        // The flow layout always gets a one-item list holding the goods des text. An empty des
        // hides the layout, but the adapter is still set.
        List<String> data = new ArrayList<>();

        data.add(bean.getData().getGoods_info().getDes());
        if (bean.getData().getGoods_info().getDes().equals("")) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GroupDetailsActivity.this).inflate(com.qinqin.manhua.ml.R.layout.layout_new_publicity_tag,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tv_num.setText(bean.getData().getGoods_info().getNum());
        tv_price.setText(bean.getData().getGoods_info().getPrice());
        // The info adapter is created once and then given the new list with setNewInstance,
        // followed by a full redraw.
        if (adapter == null) {
            adapter = new GroupDetailInfoAdapter(bean.getData().getInfo_box());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(bean.getData().getInfo_box());
            adapter.notifyDataSetChanged();
        }
        // Tapping either the value or the copy view of an info row copies that row's value to the
        // clipboard and shows the toast. Both the ids and the listener are registered again on
        // every response.
        adapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_value, com.qinqin.manhua.ml.R.id.tv_copy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.showMsg(GroupDetailsActivity.this, "复制成功");
                EditTextUtils.copyContentToClipboard(bean.getData().getInfo_box().get(position).getValue(), GroupDetailsActivity.this);

            }
        });
        // Each button's page field selects its action. "order_pay" opens GroupPayActivity with
        // this order's id as "order_id", "period_out" opens the exit confirmation, and any other
        // value does nothing.
        btnAdapter = new GroupDetailBtnAdapter(bean.getData().getBtn_list());
        rv_btn_list.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (bean.getData().getBtn_list().get(position).getPage().equals("order_pay")) {
                    Intent intent = new Intent(GroupDetailsActivity.this, GroupPayActivity.class);
                    intent.putExtra("order_id", "" + getIntent().getStringExtra("id"));
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(GroupDetailsActivity.this);
                } else if (bean.getData().getBtn_list().get(position).getPage().equals("period_out")) {
                    logoutPop = new IosPop(GroupDetailsActivity.this, onClickListener, "确定要退出该吗？", "取消", "确认");
                    new XPopup.Builder(GroupDetailsActivity.this)
                            .asCustom(logoutPop)
                            .show();
                }
            }
        });

        // The bottom bar is hidden when the response has no buttons.
        if (bean.getData().getBtn_list().size() == 0) {
            layout_buttom.setVisibility(View.GONE);
        } else {
            layout_buttom.setVisibility(View.VISIBLE);

        }
        // The prize section is hidden when the prize list is empty and shown otherwise.
        if (bean.getData().getPrize_list().size() == 0) {
            layout_rv_prize.setVisibility(View.GONE);
        } else {
            layout_rv_prize.setVisibility(View.VISIBLE);
        }
        // The prize list uses the same row adapter as the info list and copies a row's value in
        // the same way. It is rebuilt on each response.
        prizeAdapter = new GroupDetailInfoAdapter(bean.getData().getPrize_list());
        rv_prize.setAdapter(prizeAdapter);
        prizeAdapter.addChildClickViewIds(com.qinqin.manhua.ml.R.id.tv_value, com.qinqin.manhua.ml.R.id.tv_copy);
        prizeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtil.showMsg(GroupDetailsActivity.this, "复制成功");
                EditTextUtils.copyContentToClipboard(bean.getData().getPrize_list().get(position).getValue(), GroupDetailsActivity.this);

            }
        });
        // The round list section is hidden when mmp_list is empty and shown when it has rounds.
        if (bean.getData().getMmp_list().size() == 0) {
            layout_rv_list.setVisibility(View.GONE);
        } else {
            layout_rv_list.setVisibility(View.VISIBLE);
            // The response's mmp_more flag is copied onto the first round row, so that row carries
            // it into PrizeAdapter.
            bean.getData().getMmp_list().get(0).setMmp_more(bean.getData().getMmp_more());
        }
        mPrizeAdapter = new PrizeAdapter(bean.getData().getMmp_list());
        rv_list.setAdapter(mPrizeAdapter);
        // Only rows whose more field equals 1 react to a tap. The row's date is stored first, so
        // that later load-more and refresh calls from the popup stay on that date.
        mPrizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (bean.getData().getMmp_list().get(position).getMore() == 1) {
                    date = bean.getData().getMmp_list().get(position).getDate();
                    mPresenter.getRondaListDate(getIntent().getStringExtra("id"), page + "", date);
                }
            }
        });
    }

    @Override
    public void onRondaSuccess(BaseObjectBean<RondaListBean> bean) {
        if (moreGroupPop == null) {
            moreGroupPop = new MoreGroupPop(GroupDetailsActivity.this, bean.getData().getList(), GroupDetailsActivity.this);
            moreGroupPop.setMoreGroupInterFace(GroupDetailsActivity.this);
            new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    // Dismissing the popup resets page, so the next opening starts at page 1. date
                    // is left as it is: tv_more clears it, and a row tap sets it.
                    page = 1;
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    // Returning false does not consume the back press, so XPopup handles it as
                    // usual.
                    return false;
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            }).asCustom(moreGroupPop).show();
        } else {
            if (moreGroupPop.isShow()) {
                moreGroupPop.setMoreData(bean.getData().getList());
                if (bean.getData().getIs_end() == 0) {//是否结束  0：否 1：是
                    // is_end 0 marks that further pages exist, so the popup is told more data can
                    // follow. Any other value stops further loading.
                    moreGroupPop.setIsMoreData(true);
                } else {
                    moreGroupPop.setIsMoreData(false);
                }
            } else {
                moreGroupPop = new MoreGroupPop(GroupDetailsActivity.this, bean.getData().getList(), GroupDetailsActivity.this);
                moreGroupPop.setMoreGroupInterFace(GroupDetailsActivity.this);
                new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        page = 1;
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                }).asCustom(moreGroupPop).show();
            }
        }
    }

    @Override
    public void onRondaDateSuccess(BaseObjectBean<RondaListBean> bean) {
        if (moreGroupPop == null) {
            moreGroupPop = new MoreGroupPop(GroupDetailsActivity.this, bean.getData().getList(), GroupDetailsActivity.this);
            moreGroupPop.setMoreGroupInterFace(GroupDetailsActivity.this);
            new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    page = 1;
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }

                @Override
                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                }

                @Override
                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                }
            }).asCustom(moreGroupPop).show();
        } else {
            if (moreGroupPop.isShow()) {
                moreGroupPop.setMoreData(bean.getData().getList());
                if (bean.getData().getIs_end() == 0) {//是否结束  0：否 1：是
                    moreGroupPop.setIsMoreData(true);
                } else {
                    moreGroupPop.setIsMoreData(false);
                }
            } else {
                moreGroupPop = new MoreGroupPop(GroupDetailsActivity.this, bean.getData().getList(), GroupDetailsActivity.this);
                moreGroupPop.setMoreGroupInterFace(GroupDetailsActivity.this);
                new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        page = 1;
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                }).asCustom(moreGroupPop).show();
            }
        }
    }

    @Override
    public void onOutPeriodSuccess(BaseObjectBean bean) {
        // Code 0 closes the screen with the exit animation. The server message is shown in every
        // case, because finish() does not stop the rest of this method.
        if (bean.getCode() == 0) {
            finish();
            ActivityAnimationUtils.outActivity(GroupDetailsActivity.this);
        }
        ToastUtil.showMsg(this, bean.getMsg());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The loading dialog is shown and hidden through LoadingDialogUtils.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public int getLayoutId() {
        // This is the layout resource that holds all of the views bound above.
        return com.qinqin.manhua.ml.R.layout.layout_group_details;
    }

    /**
     * Called by MoreGroupPop to load the next page. page is raised before the request, so page 1
     * is followed by a request for 2. A date-filtered popup asks for that date's next page.
     */
    @Override
    public void OnLoadMoreListener() {
        // After page 1, the first load-more sends "2" and the next one sends "3". Because the
        // counter is raised before the request, a failed request still leaves page advanced.
        page += 1;
        if (date == null) {
            mPresenter.getRondaList(getIntent().getStringExtra("id"), page + "");
        } else {
            mPresenter.getRondaListDate(getIntent().getStringExtra("id"), page + "", date);
        }
    }

    /**
     * Called by MoreGroupPop on pull-to-refresh. The list restarts from page 1, for the same date
     * in a date-filtered popup.
     */
    @Override
    public void setOnRefreshListener() {
        page = 1;
        if (date == null) {
            mPresenter.getRondaList(getIntent().getStringExtra("id"), page + "");
        } else {
            mPresenter.getRondaListDate(getIntent().getStringExtra("id"), page + "", date);
        }
    }
}
