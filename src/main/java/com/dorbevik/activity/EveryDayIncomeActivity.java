/*
 * Shows the daily earnings list as a paged RecyclerView with pull-to-refresh and load-more.
 * initView requests page 1 through EveryDayPresenter. Each response arrives in onSuccess, which
 * replaces the list for page 1, appends for later pages, and records the response's item count in
 * count. Refresh resets page to 1, while load-more either advances page or stops further loading
 * by comparing count with the response's getPage(); onError rolls page back. The listeners and the
 * presenter callbacks share page, count and billListBean, and each request carries the value page
 * had when it was sent.
 */
package com.dorbevik.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.EveryDayContract;
import com.dalrelor.network.presenter.EveryDayPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.EveryDayAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

public class EveryDayIncomeActivity extends BaseMvpActivity<EveryDayPresenter> implements EveryDayContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    EveryDayAdapter adapter;
    @BindView(com.qinqin.manhua.ml.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current page. The first request and pull-to-refresh ask for page 1, and each load-more adds 1.
     */
    private int page = 1;
    /**
     * Data of the most recent response. It stays null until the first one arrives, which makes
     * load-more do nothing before then.
     */
    BillListBean billListBean;
    /**
     * A single list owned here and handed to the adapter. onSuccess clears and refills this same
     * instance rather than replacing it.
     */
    List<BillListBean.BillListListBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_yesterday_promot_income;
    }

    @Override

    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("每日收益");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        mPresenter = new EveryDayPresenter(this);
        mPresenter.attachView(this);
        // The first request goes out with page at 1, so its response takes the clear-and-replace
        // path in onSuccess.
        mPresenter.dayProfitList(page + "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The work runs after Constans.delayMillis. finishRefresh is called right after
                // sending, so the spinner stops before the response arrives. resetNoMoreData
                // re-enables load-more after an earlier end-of-data.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        mPresenter.dayProfitList(page + "");
                        refreshlayout.finishRefresh();
                        refreshlayout.resetNoMoreData();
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
                        // Returns without any finish call while nothing has loaded yet.
                        if (null == billListBean) {
                            return;
                        } else {
                            // count is the size of the last page received. If getPage() returned
                            // 10 and the last response held 7 items, 7 < 10 ends loading. With 10
                            // items, page goes from 1 to 2 and page 2 is requested.
                            if (count < billListBean.getPage()) {
                                ToastUtil.showMsg(EveryDayIncomeActivity.this, "数据全部加载完毕");
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page = page + 1;
                                mPresenter.dayProfitList(page + "");
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    /**
     * Number of items in the last response, set in onSuccess and read by load-more. It is 0 before
     * any response.
     */
    private int count;

    @OnClick({com.dalrelor.network.R.id.left_img})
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
    public void onSuccess(BaseObjectBean<BillListBean> billListBeanBaseObjectBean) {
        billListBean = billListBeanBaseObjectBean.getData();
        // Only a page-1 response replaces the list. Any other page is appended.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(billListBeanBaseObjectBean.getData().getList());
        // Only this response's size, not the total now held in mData.
        count = billListBeanBaseObjectBean.getData().getList().size();
        // The adapter is created on the first response, which is also when the empty view is
        // attached. Later responses reuse it with the same mData list.
        if (null == adapter) {
            adapter = new EveryDayAdapter(mData);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        } else {
            adapter.setDiffNewData(mData);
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
