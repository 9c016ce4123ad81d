/*
 * Lists team members one page at a time from MyTeamPresenter.deFans, filtered by the "tab"
 * argument, with the "title" argument shown above the list. initView wires the adapter to mData,
 * requests page 1 and installs refresh and load-more handlers that move page. onFanSuccess
 * receives each page, replacing mData on page 1 and appending later pages. A phone icon in each
 * row opens the dialer for that member's mobile number.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.MyTeamBean;
import com.dalrelor.network.bean.MyTeamTitleBean;
import com.dalrelor.network.contract.MyTeamContract;
import com.dalrelor.network.presenter.MyTeamPresenter;
import com.dorbevik.adapter.MyTeamAdapter;
import com.dorbevik.utils.Constans;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of one MyTeamActivity tab (argument "tab"), ten a page, under the tab's title.
 */
public class MyTeamFragment extends BaseMvpFragment<MyTeamPresenter> implements MyTeamContract.View {
    /**
     * Expected page length: a reply with fewer rows than this counts as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MyTeamAdapter adapter;
    List<MyTeamBean.MyTeamListBean> mData = new ArrayList<>();
    private int page = 1;
    /**
     * Row count of the latest successful reply; it starts at 0, so a load-more before any reply
     * stops paging.
     */
    private int dataSize = 0;

    /**
     * Packs tab, title and count into the arguments; initView reads tab and title back.
     */
    public static MyTeamFragment newInstance(String tab, String title, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("title", title);
        bundle.putInt("count", count);
        MyTeamFragment fragment = new MyTeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_team_fragment;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText(getArguments().getString("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MyTeamAdapter(mData);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getContext(), recyclerView));
        // Only taps on img_call_phone inside a row reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.img_call_phone);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // a mobile of "12345" gives the URI tel:12345.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + mData.get(position).getMobile()));
            startActivity(dialIntent);
        });
        mPresenter = new MyTeamPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.deFans(page + "", getArguments().getString("tab"));
        // Refresh sets page back to 1 before the request so that onFanSuccess replaces the list;
        // finishRefresh and resetNoMoreData run right after the request is sent.
        refreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(() -> {
            page = 1;
            mPresenter.deFans(page + "", getArguments().getString("tab"));
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            // A short last page ends paging: 7 rows < 10 stops with a toast, while a full 10 rows
            // move page on to 2 and request it.
            if (dataSize < PAGE_SIZE) {
                ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mPresenter.deFans(page + "", getArguments().getString("tab"));
                layout.finishLoadMore();
            }
        }, Constans.delayMillis));
    }

    @Override
    public void onFanSuccess(BaseObjectBean<MyTeamBean> bean) {
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(getContext(), bean.getMsg());
            return;
        }
        // dataSize is set before the page check, so it counts only this reply's rows, not the
        // accumulated list.
        dataSize = bean.getData().getList().size();
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        // setNewInstance receives the same mData list the adapter already holds, and
        // notifyDataSetChanged then redraws every row.
        adapter.setNewInstance(mData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replies to the other contract requests are ignored here.
     */
    @Override
    public void onSuccess(BaseObjectBean<MyTeamTitleBean> bean) {

    }

    @Override
    public void onQueryFanSuccess(BaseObjectBean<MyTeamBean> bean) {

    }

    @Override
    public void onSearchSuccess(BaseObjectBean<MyTeamBean> bean) {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
