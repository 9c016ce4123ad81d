/*
 * Shows the user's blind-box opening records a page at a time. initView sets up the toolbar and
 * list, attaches the presenter and asks for page 1 straight away. Each onSuccess stores the
 * response, empties mData on page 1 and appends the new rows before updating the adapter.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the next page until the last
 * response's end flag is 1. The toolbar's back image closes the screen.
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
import com.dalrelor.network.bean.MyBlindBoxBean;
import com.dalrelor.network.contract.OpenBoxStatisContract;
import com.dalrelor.network.presenter.OpenBoxStatisPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.OpenBoxAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * 开盒统计
 */
public class OpenBoxActivity extends BaseMvpActivity<OpenBoxStatisPresenter> implements OpenBoxStatisContract.View {

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Latest response; it stays null until the first one arrives, and load-more reads its end
     * flag.
     */
    MyBlindBoxBean boxPrizesBean;
    OpenBoxAdapter adapter;
    /**
     * Page is 1-based. Refresh resets it to 1, and only page 1 clears mData.
     */
    private int page = 1;
    /**
     * Records gathered across pages and handed to the adapter on every response after the first.
     */
    List<MyBlindBoxBean.MyBilndListBean> mData = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_open_box;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Rows are added even if a page repeats, so the list stays correct only while requests and
     * responses go one page at a time.
     */
    @Override
    public void onSuccess(BaseObjectBean<MyBlindBoxBean> bean) {
        boxPrizesBean = bean.getData();
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        // For example, page 1 with 10 rows leaves 10, and a later page 2 with 10 rows leaves 20.
        mData.addAll(bean.getData().getList());
        // The adapter is built once from this response's list. Later responses hand it the
        // accumulated mData.
        if (adapter == null) {
            adapter = new OpenBoxAdapter(bean.getData().getList());
            recyclerView.setAdapter(adapter);
            // Shown by the adapter when it has no rows.
            adapter.setEmptyView(MyEmpetView.getEmptyView(this, recyclerView));
        } else {
            // The whole accumulated list replaces the adapter's rows, followed by a full redraw.
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("开盒统计");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Attached before the first request, which uses the starting page 1.
        mPresenter = new OpenBoxStatisPresenter(this);
        mPresenter.attachView(this);
        mPresenter.my_blindbox(page + "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After Constans.delayMillis this asks for page 1 again; the indicator closes as
                // soon as the request is sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.my_blindbox(page + "");
                        refreshlayout.finishRefresh();
                        refreshlayout.resetNoMoreData();//恢复上拉状态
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
                        // With no response yet the end flag is unknown, so the gesture only ends.
                        if (boxPrizesBean == null) {
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // A value of 1 ends paging. Otherwise page goes up by one before the
                        // request, so after page 2 came back with 0, page 3 is asked for.
                        if (boxPrizesBean.getIs_end() == 1) {
                            ToastUtil.showMsg(OpenBoxActivity.this, "数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            page++;
                            mPresenter.my_blindbox(page + "");
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }


    /**
     * The toolbar's back image closes the screen with the exit animation.
     */
    @OnClick({com.dalrelor.network.R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalrelor.network.R.id.left_img:
                finish();
                ActivityAnimationUtils.outActivity(this);
                break;
            default:
                break;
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
