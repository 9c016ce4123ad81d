/*
 * Shows a pull-to-refresh list of bills, loaded page by page, and opens a detail screen for a
 * tapped entry. initView issues the first billList request and wires the refresh and load-more
 * listeners. Each listener waits Constans.delayMillis before changing page and asking the
 * presenter again. Every response lands in onSuccess, which replaces or extends mData and hands it
 * to a single adapter, while onError undoes a page step. page, count and billListBean are shared
 * between these callbacks and decide what the next load-more does.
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
import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.presenter.BillListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.YestodayIncomeAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

public class YesterdayIncomeActivity extends BaseMvpActivity<BillListPresenter> implements BillListContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.qinqin.manhua.ml.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The first request uses page 1. A pull-to-refresh resets it to 1.
     */
    private int page = 1;
    YestodayIncomeAdapter adapter;
    /**
     * mData is the one list the adapter holds; it is cleared and refilled in place, never
     * replaced.
     */
    List<BillListBean.BillListListBean> mData = new ArrayList<>();
    /**
     * count is the size of the last response's list only, not the size of mData.
     */
    private int count;
    /**
     * billListBean is null until the first success, and load-more does nothing until then.
     */
    BillListBean billListBean;
    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("昨日收益");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        mPresenter = new BillListPresenter(this);
        mPresenter.attachView(this);
        // The presenter takes its arguments as strings; "9" and "0" are sent with every request,
        // and only the page changes.
        mPresenter.billList("9", page + "", "0");
        recyclerView.setLayoutManager(new LinearLayoutManager(YesterdayIncomeActivity.this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed((() ->
                {
                    page = 1;
                    mPresenter.billList("9", page + "", "0");
                    refreshLayout.finishRefresh();
                    // The refresh indicator closes right after the request is sent, not when the
                    // response arrives. resetNoMoreData re-enables load-more after an earlier
                    // end-of-list state.
                    refreshLayout.resetNoMoreData();
                }), Constans.delayMillis);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed((() -> {
                    if (billListBean == null)
                        return;
                    // Example: if the last response held 5 entries and getPage() returns 10, then
                    // 5 < 10 ends loading with the no-more-data footer; 10 or more entries move on
                    // to the next page.
                    if (count < billListBean.getPage()) {
                        ToastUtil.showMsg(YesterdayIncomeActivity.this, "数据全部加载完毕");
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // page is raised before the request so that onSuccess appends the result
                        // instead of clearing mData.
                        page++;
                        mPresenter.billList("9", page + "", "0");
                        refreshLayout.finishLoadMore();
                    }


                }), Constans.delayMillis);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_yesterday_promot_income;
    }


    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View v) {
        if (v.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(YesterdayIncomeActivity.this);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<BillListBean> data) {
        billListBean = data.getData();
        // Only page 1 clears the list first. Later pages append to it.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }

        }
        // getList() must not be null; an empty list adds nothing and sets count to 0.
        mData.addAll(data.getData().getList());
        count = (data.getData().getList().size());
        // The first response creates the adapter and its empty view. Later responses push the same
        // mData list again.
        if (adapter == null) {
            adapter = new YestodayIncomeAdapter(mData);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(this,recyclerView));
        } else {
            // The same mData list is passed again as the new data, and notifyDataSetChanged then
            // redraws every row.
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
        // The listener is set again after each response; it reads mData at click time, so position
        // indexes the current merged list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getIs_tx() == 1 opens the withdrawal detail screen and any other value opens the
                // energy detail screen; both get the row's id and cate as strings, plus type "9".
                if (mData.get(position).getIs_tx() == 1) {
                    Intent intent = new Intent(YesterdayIncomeActivity.this, WithdrawalDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId() + "");
                    intent.putExtra("type", "9");
                    intent.putExtra("cate", mData.get(position).getCate() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(YesterdayIncomeActivity.this);
                } else {
                    Intent intent = new Intent(YesterdayIncomeActivity.this, EnergyDetailActivity.class);
                    intent.putExtra("id", mData.get(position).getId() + "");
                    intent.putExtra("type", "9");
                    intent.putExtra("cate", mData.get(position).getCate() + "");
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(YesterdayIncomeActivity.this);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }
    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }
    @Override
    public void onError(Throwable throwable) {
        // A failed next page is asked for again by the next load-more.
        if (page > 1) {
            // Example: a failed page 3 puts page back to 2, so the next load-more asks for 3
            // again; page 1 is never lowered, so a failed first load or refresh stays at 1.
            page--;
        }
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }
}
