/*
 * Shows a paged list of periods for the "type" string taken from the launching intent, fetched
 * through GroupListPresenter. initView requests page 1, pull-to-refresh resets to page 1 and
 * requests again, and load-more moves to the next page unless the last response set is_end to 1.
 * onSuccess clears the list when page is 1 and appends otherwise, creating the adapter on the
 * first success and refreshing it later. onError steps page back after a failed load-more. Tapping
 * a row opens NewBindBoxActivity with that row's period_id.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.PeriodListBean;
import com.dalrelor.network.contract.GroupListContract;
import com.dalrelor.network.presenter.GroupListPresenter;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.GroupListItemAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseMvpActivity<GroupListPresenter> implements GroupListContract.View {

    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.count_down)
    CountdownView countdownView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    GroupListItemAdapter adapter;
    /**
     * 1-based page counter shared by refresh, load-more, onSuccess (which checks it to clear or
     * append) and onError (which rolls it back).
     */
    private int page = 1;
    /**
     * Latest response; it stays null until the first success, and the load-more handler reads
     * is_end from it.
     */
    PeriodListBean periodListBean;
    /**
     * Backing list handed to the adapter; it gathers rows across pages until a page-1 response
     * clears it.
     */
    List<PeriodListBean.ListBean.ListChildBean> mData = new ArrayList<>();

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("列表");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The presenter is created and attached before the first request, because that request
        // reports back through this view's onSuccess or onError.
        mPresenter = new GroupListPresenter(this);
        mPresenter.attachView(this);
        // The page goes out as a string, e.g. "1"; getStringExtra gives null when the intent has
        // no "type" extra.
        mPresenter.getPeriodList("" + page, getIntent().getStringExtra("type"));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload waits Constans.delayMillis, and finishRefresh runs right after the
                // request is issued, not when its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        page = 1;
                        mPresenter.getPeriodList("" + page, getIntent().getStringExtra("type"));
                        refreshlayout.finishRefresh();
                        refreshlayout.resetNoMoreData(); //解决刷新控件刷新之后不能加载更多的问题
                    }
                }, Constans.delayMillis);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Is_end comes from the most recent response. A value of 1 stops paging,
                        // so page is not advanced; before any response the gesture only ends.
                        if (periodListBean == null) {
                            refreshlayout.finishLoadMore();
                        } else if (periodListBean.getIs_end() == 1) {
                            ToastUtil.showMsg(GroupListActivity.this, "数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            // For example, page 2 becomes 3 and "3" is requested; if that call
                            // fails, onError sets page back to 2 so the next pull retries "3".
                            page++;
                            mPresenter.getPeriodList("" + page, getIntent().getStringExtra("type"));
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });

    }

    /**
     * The back image closes the screen and then plays the exit animation.
     */
    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The content fits the system windows so it is not drawn under the white status bar, whose
        // icons are dark for contrast.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.dalrelor.common.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next pull asks for the same page again.
        if (page > 1) {
            page--;
        }
        // The same toast appears for failures on the first page and on later pages.
        ToastUtil.showMsg(this, "加载失败，请稍后重试");
    }

    @Override
    public void onSuccess(final BaseObjectBean<PeriodListBean> bean) {
        // Stored before the page check so the next load-more sees the is_end of this newest page.
        periodListBean = bean.getData();
        // Page 1 means the first load or a refresh, so the old rows are dropped and the new page
        // replaces them.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        // Pages add up: a 10-row page 1 followed by a 10-row page 2 leaves mData with 20 rows.
        mData.addAll(bean.getData().getList());

        // The first success builds the adapter over mData and adds the empty view and a footer;
        // later successes reuse it.
        if (adapter == null) {
            adapter = new GroupListItemAdapter(mData);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
            adapter.setFooterView(MyEmpetView.getFootBgView(this, recyclerView,15));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(GroupListActivity.this, NewBindBoxActivity.class);
                    // The position indexes mData directly, which stays the adapter's backing list.
                    intent.putExtra("period_id", "" + mData.get(position).getPeriod_id());
                    startActivity(intent);
                    ActivityAnimationUtils.inActivity(GroupListActivity.this);
                }
            });
        } else {
            // The same mData list is passed again, and the full notify redraws every row,
            // including appended ones.
            adapter.setNewInstance(mData);
            adapter.notifyDataSetChanged();
        }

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
