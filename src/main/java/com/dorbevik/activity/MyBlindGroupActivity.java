/*
 * Lists the user's group-buy orders one page at a time, filtered by a state type taken first from
 * the intent and then from the selected tab. initView wires the adapter, requests the tabs and
 * installs pull-to-refresh and load-more. onResume, a tab change or a refresh reset page to 1 and
 * request the list, while load-more increments page. onSuccess uses page to decide between
 * replacing and appending, and listBean keeps the last reply so load-more can read its end flag.
 * The tabs arrive separately through onTabsSuccess.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MmporderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.MyBlindGroupContract;
import com.dalrelor.network.presenter.MyBlindGroupPresenter;
import com.google.android.material.tabs.TabLayout;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.MyBlindGroupFragmentAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团: my group-buy orders by state (extra "type": waiting, ongoing, stoping or complete).
 * A row opens its detail; its buttons pay (order_pay) or open the detail.
 */
public class MyBlindGroupActivity extends BaseMvpActivity<MyBlindGroupPresenter> implements MyBlindGroupContract.View, MyBlindGroupFragmentAdapter.BtnInterFace {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    MyBlindGroupFragmentAdapter adapter;
    /**
     * The last page reply. Its is_end flag decides whether load-more asks for another page; null,
     * before any reply, also counts as the end.
     */
    MmporderListBean listBean;
    /**
     * Backing list shared with the adapter. It is changed in place and then notified, never
     * replaced, so the adapter keeps seeing it.
     */
    List<MmporderListBean.ListBean> mData = new ArrayList<>();
    private String type;
    /**
     * 1-based page of the list request, sent as a string. A value of 1 also tells onSuccess to
     * clear mData first.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_blind_group;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("我的拼团");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MyBlindGroupFragmentAdapter(mData);
        adapter.setBtnInterFace(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mData, which is the adapter's own list, so each row and its
                // data stay aligned.
                openDetails(mData.get(position).getId());
            }
        });
        mPresenter = new MyBlindGroupPresenter(this);
        mPresenter.attachView(this);
        mPresenter.MmporderTabs();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload runs after Constans.delayMillis. finishRefresh is called right after
                // sending the request, not when its reply arrives, and resetNoMoreData reopens
                // load-more after an earlier end.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.MmporderList(type, "" + page);
                        refreshlayout.finishRefresh();
                        refreshlayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with is_end 0 after page 2, page becomes 3 and the reply is
                        // appended. With is_end 1, the footer switches to no more data and nothing
                        // is requested.
                        if (listBean == null || listBean.getIs_end() == 1) {
                            ToastUtil.showMsg(MyBlindGroupActivity.this, "数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                            mPresenter.MmporderList(type, "" + page);
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An order paid or left on the detail screen changes state: the list is reloaded.
        page = 1;
        mPresenter.MmporderList(type, "" + page);
    }

    private void openDetails(int id) {
        Intent intent = new Intent(this, GroupDetailsActivity.class);
        intent.putExtra("id", "" + id);
        startActivity(intent);
        ActivityAnimationUtils.inActivity(this);
    }

    @Override
    public void getBtnClick(int position, int clickPosition) {
        // position picks the order in mData, and clickPosition picks the button in that order's
        // btn_list. Only a page of order_pay leads to payment; any other page opens the detail.
        MmporderListBean.ListBean item = mData.get(position);
        if ("order_pay".equals(item.getBtn_list().get(clickPosition).getPage())) {
            Intent intent = new Intent(this, GroupPayActivity.class);
            intent.putExtra("order_id", "" + item.getId());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        } else {
            openDetails(item.getId());
        }
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onTabsSuccess(BaseArrayBean<OrderTabsBean.TabsListBean> bean) {
        if (bean.getCode() != 0) {
            return;
        }
        // Tabs are rebuilt from the reply. The tab whose type equals the current type is added as
        // selected, so the intent's type shows as the active tab.
        tabLayout.removeAllTabs();
        for (OrderTabsBean.TabsListBean tab : bean.getData()) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.getName()).setTag(tab.getType()), tab.getType().equals(type));
        }
        // The listener is added after the tabs, so selecting the initial tab above fires no
        // request; onResume already loads that type.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the tab's type string, set when the tab was added.
                type = (String) tab.getTag();
                page = 1;
                mPresenter.MmporderList(type, "" + page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSuccess(BaseObjectBean<MmporderListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        listBean = bean.getData();
        // Page 1 replaces the list and later pages append. After a refresh, mData holds only page
        // 1; after load-more of page 3, it holds pages 1 to 3.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        // The empty view is set after every successful reply, and the adapter shows it while mData
        // is empty.
        adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
}
