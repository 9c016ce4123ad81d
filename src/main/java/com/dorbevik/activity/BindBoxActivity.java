/*
 * Shows the blind-box terms in a paged list. Page 1 is requested on start and on pull-to-refresh;
 * later pages are requested on load-more while the last reply's is_end is not 1. The page and
 * listBean fields carry the paging state between the listeners and onSuccess, which clears mData
 * only when page is 1 and otherwise appends. A card's tv_click opens BlindOpenGroupActivity for
 * that term.
 */
package com.dorbevik.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalrelor.common.base.BaseMvpActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.common.wiget.MyToolBar;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.dalrelor.network.contract.BindBoxContract;
import com.dalrelor.network.presenter.BindBoxPresenter;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.WaitingAdapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒列表: the blind-box terms page by page; a card's button opens its group screen.
 */
public class BindBoxActivity extends BaseMvpActivity<BindBoxPresenter> implements BindBoxContract.View {
    @BindView(com.dalrelor.common.R.id.my_toolbar)
    MyToolBar myToolbar;
    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    WaitingAdapter adapter;
    /**
     * The last successful reply; load-more reads its is_end to decide whether another page exists.
     */
    BatchOrderListBean listBean;
    List<BatchOrderListBean.BindBoxBean> mData = new ArrayList<>();
    /**
     * The page number last requested; the listeners set or advance it before sending, and
     * onSuccess reads it to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_bind_box;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(com.dalrelor.common.R.drawable.black_back);
        myToolbar.setMainTitle("盲盒");
        myToolbar.setMiddleTitleColor(com.dalrelor.common.R.color.txt_color33);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new WaitingAdapter(mData, this);
        recyclerView.setAdapter(adapter);
        // Only tv_click is registered as a child click, so taps elsewhere on a card do nothing.
        adapter.addChildClickViewIds(R.id.tv_click);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BindBoxActivity.this, BlindOpenGroupActivity.class);
                // The item's id is sent as both term_id and id.
                intent.putExtra("term_id", "" + mData.get(position).getId());
                intent.putExtra("id", "" + mData.get(position).getId());
                startActivity(intent);
                ActivityAnimationUtils.inActivity(BindBoxActivity.this);
            }
        });
        mPresenter = new BindBoxPresenter(this);
        mPresenter.attachView(this);
        mPresenter.batch_order_list("" + page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is sent after Constans.delayMillis, and finishRefresh is called
                // right after sending rather than when the reply arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mPresenter.batch_order_list("" + page);
                        refreshlayout.finishRefresh();
                        // resetNoMoreData lets load-more work again after an earlier end-of-data
                        // state.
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
                        // With no reply yet, or is_end equal to 1, nothing is sent and the footer
                        // switches to no-more-data; if page 3 came back with is_end 1, the next
                        // pull stops there.
                        if (listBean == null || listBean.getIs_end() == 1) {
                            ToastUtil.showMsg(BindBoxActivity.this, "数据全部加载完毕");
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Incremented before the request, so onSuccess sees a page above 1 and
                            // appends.
                            page++;
                            mPresenter.batch_order_list("" + page);
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        finishActivity();
    }

    @Override
    public void onSuccess(BaseObjectBean<BatchOrderListBean> bean) {
        // On an error code, mData and listBean keep their previous content.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(this, bean.getMsg());
            return;
        }
        listBean = bean.getData();
        // Page 1 replaces the list and any other page appends; page 2's items go after page 1's.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        // The empty view is set again on each reply; the adapter shows it only while mData is
        // empty.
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
