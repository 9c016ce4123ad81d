/*
 * Shows the user's orders in a list, filtered by a type string kept in tab. initView either fixes
 * tab to "refund" and hides the tab bar, or asks the presenter for the tab list. onTabsSuccess
 * adds one tab per entry tagged with its type, and selecting a tab stores that tag and requests
 * page "1". onSuccess replaces the list contents, and onResume repeats the request for the current
 * tab so the list is fresh after returning from an order. An empty tab means there is nothing to
 * load yet.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderTabsBean;
import com.dalrelor.network.contract.OrderContract;
import com.dalrelor.network.presenter.OrderPresenter;
import com.dorbevik.adapter.OrderListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qinqin.manhua.ml.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My orders by state (the server's tabs), or with type "refund" the refunds; an order opens
 * OrderStateActivity.
 */
public class OrderActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    OrderListAdapter adapter;
    /**
     * Shared by the adapter and the item click handler; its contents are replaced in place so the
     * adapter keeps the same list.
     */
    List<OrderListBean.OrderBean> list = new ArrayList<>();
    /**
     * Stays empty until a tab is selected or refund mode sets it.
     */
    private String tab = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_order;
    }

    @Override
    public void initView() {
        // Refund mode only when the extra equals "refund"; a missing extra is null and gives
        // false.
        boolean refund = "refund".equals(getIntent().getStringExtra("type"));
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle(refund ? "退款/售后" : "我的订单");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderListAdapter(list);
        adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        recyclerView.setAdapter(adapter);
        // position indexes list directly, and the numeric id is passed as a string.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("id", "" + list.get(position).getId());
            startActivity(intent);
            ActivityAnimationUtils.inActivity(this);
        });
        // Registered before any tab exists: TabLayout selects the first tab added, so
        // onTabsSuccess triggers the first list load through this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // The tag is the type string set in onTabsSuccess.
                tab = (String) t.getTag();
                mPresenter.orderList(tab, "1");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
        // The presenter must exist before orderTabs here and before any tab selection or resume
        // calls it.
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        if (refund) {
            // No request is made here; onResume loads the list because tab is now non-empty.
            tab = "refund";
            tabLayout.setVisibility(View.GONE);
        } else {
            mPresenter.orderTabs();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the tabs arrive tab is still empty, so the first resume in normal mode requests
        // nothing.
        if (tab.length() > 0) {
            mPresenter.orderList(tab, "1");
        }
    }

    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onTabsSuccess(BaseObjectBean<OrderTabsBean> bean) {
        // Any non-zero code counts as failure: the server message is shown and no tabs are added.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // Example: entries with types "a" and "b" give two tabs; adding the first selects it and
        // loads type "a".
        for (OrderTabsBean.TabsListBean item : bean.getData().getList()) {
            tabLayout.addTab(tabLayout.newTab().setText(item.getName()).setTag(item.getType()));
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<OrderListBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        // Clearing before adding makes each reply replace the list, and only page "1" is ever
        // requested.
        list.clear();
        list.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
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
