/*
 * Lists exchange records in pages and opens the detail screen for a tapped row. Page 1 is
 * requested at start; pull-to-refresh resets page to 1 and asks again, and load-more moves to the
 * next page unless the latest page came back short. Every response goes through onSuccess, which
 * replaces or extends mData, records the page size in count, and feeds the one adapter. onError
 * hands back a page that failed to load. The page, mData, count and billListBean fields are shared
 * by the listeners and the callbacks, so they must stay in step.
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
import com.dalrelor.network.contract.ExChangerListContract;
import com.dalrelor.network.presenter.ExchangerListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.ExChangerListAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged exchange list. page starts at 1, mData accumulates every loaded page, and count holds the
 * size of the latest page only.
 */
public class ExChangerListActivity extends BaseMvpActivity<ExchangerListPresenter> implements ExChangerListContract.View {
    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as a string to translateList; onSuccess reads it to choose between replacing and
     * appending rows.
     */
    private int page = 1;
    ExChangerListAdapter adapter;
    List<BillListBean.BillListListBean> mData = new ArrayList<>();
    /**
     * Last successful response; it stays null until the first one arrives, and load-more does
     * nothing until then.
     */
    BillListBean billListBean;
    /**
     * Row count of the most recent page, compared in load-more to decide whether more pages exist.
     */
    private int count;

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("兑换列表");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        mPresenter = new ExchangerListPresenter(this);
        mPresenter.attachView(this);
        // The first page is requested before the refresh listeners are set. Its response clears
        // mData because page is 1.
        mPresenter.translateList("" + page);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs after Constans.delayMillis; finishRefresh is called as soon as
                // the request is sent, not when its response comes back.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.translateList("" + page);
                        refreshLayout.finishRefresh();
                        // Re-enables load-more in case an earlier short page had switched it off.
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no response yet there is nothing to compare count against, so no
                        // request is made.
                        if (billListBean == null)
                            return;
                        // Compares the latest page's row count with the response's getPage value;
                        // for example, 7 rows against 10 ends loading, while 10 against 10
                        // requests the next page.
                        if (count < billListBean.getPage()) {
                            ToastUtil.showMsg(ExChangerListActivity.this, "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page moves forward before the request; if the request fails, onError
                            // moves it back.
                            page++;
                            mPresenter.translateList("" + page);
                            refreshLayout.finishLoadMore();

                        }

                    }
                }, Constans.delayMillis);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_yesterday_promot_income;
    }

    @OnClick(com.qinqin.manhua.ml.R.id.left_img)
    public void onViewClicked(View view) {
        if (view.getId() == com.dalrelor.network.R.id.left_img) {
            finish();
            ActivityAnimationUtils.outActivity(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next pull asks for the same page again.
        if (page > 1) {
            page--;
        }
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void onSuccess(BaseObjectBean<BillListBean> bean) {
        // A refusal carries no list: its message is shown and the rows stay as they are.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        billListBean = bean.getData();
        // Page 1 replaces the rows and later pages append to them; during a refresh the old rows
        // stay on screen until the response arrives.
        if (page == 1 && mData != null) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        count = bean.getData().getList().size();
        // The adapter and its empty view are created once, on the first response. Later responses
        // push the same mData list into it.
        if (adapter == null) {
            adapter = new ExChangerListAdapter(mData);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        } else {
            // setDiffNewData gets the same mData instance the adapter already holds, and
            // notifyDataSetChanged then redraws every row.
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every response. position indexes mData, which is the list
        // the adapter shows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ExChangerListActivity.this, ExChangerDetailActivity.class);
                // The id is sent as a string, the form in which ExChangerDetailActivity reads it
                // with getStringExtra.
                intent.putExtra("id", "" + mData.get(position).getId());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(ExChangerListActivity.this);
            }
        });

    }

    @Override
    public void showLoading() {
        // Shares its progress dialog utility with the other screens; hideLoading closes it.
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

}
