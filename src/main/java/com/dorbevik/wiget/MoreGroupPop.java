/*
 * Bottom popup whose RecyclerView adapter reads mData directly, so every change to mData is
 * followed by notifyDataSetChanged. The refresh and load-more gestures only call back into the
 * host through MoreGroupInterFace and stop their spinners at once. The rows arrive later through
 * setMoreData, and setIsMoreData marks the end of the pages. setMoreGroupInterFace is needed
 * before the user can pull, because both gesture listeners call the interface directly.
 */
package com.dorbevik.wiget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.network.bean.RondaListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbevik.adapter.MmpListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All rounds of a group-buy order, page by page: pulling asks the host for page 1 again, loading
 * more asks it for the next page; the host hands each page back through setMoreData.
 */
public class MoreGroupPop extends BottomPopupView {
    /**
     * The popup's own list: the constructor copies the caller's rows into it, so later changes to
     * the caller's list do not show here.
     */
    private List<RondaListBean.ListBean> mData = new ArrayList<>();
    private MoreGroupInterFace moreGroupInterFace;
    private SmartRefreshLayout refreshLayout;
    private MmpListAdapter adapter;
    /**
     * Set by a pull and cleared by the next setMoreData, so that exactly one page replaces the
     * list instead of being added to it.
     */
    private boolean isRefresh;

    public MoreGroupPop(Context context, List<RondaListBean.ListBean> list, Activity activity) {
        super(context);
        mData.addAll(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_more_group_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MmpListAdapter(mData);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.smart_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set before the host is asked, so the page it returns, even within this same
                // call, clears the old rows.
                isRefresh = true;
                moreGroupInterFace.setOnRefreshListener();
                // The spinner stops at once rather than when the page arrives; resetting
                // no-more-data lets load-more work again after an earlier end was reached.
                refreshlayout.finishRefresh();
                refreshlayout.resetNoMoreData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                moreGroupInterFace.OnLoadMoreListener();
                // The footer stops at once; if the host then reports that nothing is left,
                // setIsMoreData switches it to the end state.
                refreshlayout.finishLoadMore();
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A page the host loaded: it replaces the list after a refresh, else it is appended.
     */
    public void setMoreData(List<RondaListBean.ListBean> list) {
        // For example, with 10 rows shown, a pull and then a 10-row page leave 10 rows, not 20; a
        // load-more page after that is appended, giving 20.
        if (isRefresh) {
            mData.clear();
            isRefresh = false;
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only false has an effect, showing the no-more-data footer; after that only a pull resets it.
     */
    public void setIsMoreData(boolean isMoreData) {
        if (!isMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Must be set before the popup is shown, since both gesture listeners call it.
     */
    public void setMoreGroupInterFace(MoreGroupInterFace moreGroupInterFace) {
        this.moreGroupInterFace = moreGroupInterFace;
    }

    public interface MoreGroupInterFace {
        void OnLoadMoreListener();

        void setOnRefreshListener();
    }
}
