/*
 * Shows a paged list of notices filtered by tab, and marks a notice read once the user comes back
 * from it. initView creates and attaches the presenter and asks for the tabs. onTabSuccess builds
 * the tab grid, stores the active tab key in cate and requests that tab's notices.
 * onTabNoticesSuccess fills mData and the list adapter. Refresh, load-more and tab clicks all
 * re-request cate with page reset to 1 or raised by one. Tapping a notice opens a screen with
 * request code 1000, and onActivityResult then reports the row at pos as read.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.NewTabsBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.contract.NewsContract;
import com.dalrelor.network.presenter.NewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.NewTagAdapter;
import com.dorbevik.adapter.NewsAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks; only the tab, notice-page and read-report callbacks
 * do any work here.
 */
public class NewsActivity extends BaseMvpActivity<NewsPresenter> implements NewsContract.View {

    @BindView(com.qinqin.manhua.ml.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.qinqin.manhua.ml.R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Notices of the selected tab gathered across pages; a response that arrives while page is 1
     * empties it before adding its rows.
     */
    List<NewsBean.NewsListBean> mData = new ArrayList<>();
    NewsAdapter adapter;
    NewTagAdapter newTagAdapter;

    /**
     * One-based page number. Refresh and tab clicks set it to 1, load-more raises it, and
     * onTabNoticesSuccess reads it when a response arrives to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int type = 0;
    /**
     * Key of the selected tab, sent with every notice request; it stays "" until a tab response
     * marks one active.
     */
    private String cate = "";
    /**
     * Latest notice response; it stays null until the first one arrives, and load-more reads its
     * end flag.
     */
    NewsBean newsBean;
    /**
     * Index of the last tapped notice; onActivityResult and onBindWebReadSuccess both use it to
     * mark that row read.
     */
    private int pos;

    /**
     * The count callback is not used by this screen.
     */
    @Override
    public void onSuccess(BaseObjectBean<NewsCountBean> bean) {

    }


    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("消息中心");
        myToolbar.setMiddleTitleColor(R.color.txt_color33);
        // Notices scroll vertically, and the tabs sit in a three-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_tab.setLayoutManager(new GridLayoutManager(this, 3));
        // The presenter is attached before the first request goes out, and the tabs are fetched
        // first because every notice request needs a tab key.
        mPresenter = new NewsPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getTabs();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After Constans.delayMillis this asks for page 1 of the current tab; the refresh
                // indicator closes as soon as the request is sent, not when the data arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.getTabNotices(cate, page + "");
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
                        if (newsBean == null) {
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // A value of 1 in the last response ends paging. Otherwise the next page
                        // is asked for, so after page 3 came back with 0, page 4 is requested.
                        if (newsBean.getIs_end() == 1) {
                            ToastUtil.showMsg(NewsActivity.this, "数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            page++;
                            mPresenter.getTabNotices(cate, page + "");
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

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Notices come only through onTabNoticesSuccess here, so this callback is empty.
     */
    @Override
    public void onNoticeListSuccess(BaseObjectBean<NewsBean> bean) {
    }

    @Override
    public void onBindWebReadSuccess(BaseObjectBean bean) {
        // Code 0 is taken as success, and status 1 marks the row read.
        if (bean.getCode() == 0) {
            mData.get(pos).setStatus(1);
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabSuccess(BaseArrayBean<NewTabsBean> bean) {
        // The first tab response builds the grid and its click handling; later responses only swap
        // in the new tab list.
        if (newTagAdapter == null) {
            newTagAdapter = new NewTagAdapter(bean.getData());
            rv_tab.setAdapter(newTagAdapter);
            // Each tab flagged active sends a request and overwrites cate, so with two active tabs
            // both are fetched and cate keeps the later one. With none, no notices are requested
            // and cate stays "".
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getActive() == 1) {
                    mPresenter.getTabNotices(bean.getData().get(i).getTab(), page + "");
                    cate = bean.getData().get(i).getTab();
                }
            }
            newTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Clears every active flag so that exactly one tab is active after the click.
                    for (int j = 0; j < bean.getData().size(); j++) {
                        bean.getData().get(j).setActive(0);
                    }
                    bean.getData().get(i).setActive(1);
                    cate = bean.getData().get(i).getTab();
                    // a new tab starts from its first page
                    page = 1;
                    mPresenter.getTabNotices(bean.getData().get(i).getTab(), page + "");
                    newTagAdapter.getData().set(i, bean.getData().get(i));
                    // Every row is redrawn with the ITEM_0_PAYLOAD payload, because the previously
                    // active tab also changed.
                    for (int j = 0; j < bean.getData().size(); j++) {
                        newTagAdapter.notifyItemChanged(j, NewTagAdapter.ITEM_0_PAYLOAD);
                    }
                }
            });
        } else {
            newTagAdapter.setNewInstance(bean.getData());
            newTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabNoticesSuccess(BaseObjectBean<NewsBean> bean) {
        newsBean = bean.getData();
        // Page 1 replaces the list. A later page appends, so 20 rows plus a 20-row page 2 gives
        // 40.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(bean.getData().getList());
        // A first page installs a new adapter over mData; a later page only redraws it, so the list
        // keeps its scroll position. The click listener is set again on every response.
        if (page == 1) {
            adapter = new NewsAdapter(mData);
            recyclerView.setAdapter(adapter);
            // Shown by the adapter when mData is empty after a first page.
            adapter.setEmptyView(MyEmpetView.getDataEmptyView(this, recyclerView, 5));
        } else {
            adapter.notifyDataSetChanged();
        }

        // The click handler reads mData at tap time, so it always sees the rows currently shown.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                pos = i;
                Intent intent;
                // Type 1 opens the detail screen by id; every other type opens the web screen with
                // its url and title.
                if (mData.get(i).getType() == 1) {
                    intent = new Intent(NewsActivity.this, InfoDetailActivity.class);
                    intent.putExtra("id", mData.get(i).getId() + "");
                } else {
                    intent = new Intent(NewsActivity.this, H5Activity.class);
                    intent.putExtra("url", mData.get(i).getUrl() + "");
                    intent.putExtra("title", mData.get(i).getTitle() + "");
                }
                // Request code 1000 is what onActivityResult checks before marking the row read.
                startActivityForResult(intent, 1000);
                ActivityAnimationUtils.inActivity(NewsActivity.this);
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
    public int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_info;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the notice screen, whatever the result code, reports the id at pos as
        // read. It also sets status 1 locally and redraws just that row with payload 901.
        if (requestCode == 1000) {
            mPresenter.bindWebRead(mData.get(pos).getId() + "");
            mData.get(pos).setStatus(1);
            adapter.getData().set(pos, mData.get(pos));
            adapter.notifyItemChanged(pos, 901);
        }
    }
}
