/*
 * Pages through the settlement records of the type passed in the arguments and shows them with
 * BillDetailAdapter. initView binds the list, attaches a BillDetailPresenter and loads page 1.
 * Pull-to-refresh resets the page to 1 and reloads, and load-more requests page + 1 unless the
 * last response was marked as the end. Each success either replaces mData (page 1) or appends to
 * it, and the adapter reads mData directly.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.SettleMentListBean;
import com.dalrelor.network.contract.BillDetailContract;
import com.dalrelor.network.presenter.BillDetailPresenter;
import com.dorbevik.activity.MyBillDetailActivity;
import com.dorbevik.adapter.BillDetailAdapter;
import com.dorbevik.utils.Constans;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The settlements of one state ("settling" or "settled"), paged; a row opens its bill.
 */
public class BillDetailFragment extends BaseMvpFragment<BillDetailPresenter> implements BillDetailContract.View {

    /**
     * load reads the type from the arguments bundle under "type" on every request, so an instance
     * needs these arguments to load.
     */
    public static BillDetailFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        BillDetailFragment fragment = new BillDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    BillDetailAdapter adapter;
    /**
     * Holds the last page response. Its is_end flag gates load-more, and null (nothing loaded yet)
     * stops it too.
     */
    SettleMentListBean listBean;
    /**
     * Shared with the adapter, so rows update by changing this list and notifying the adapter.
     */
    private List<SettleMentListBean.SettleMentBean> mData = new ArrayList<>();
    /**
     * 1-based page number sent with every request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_merchant_refresh_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new BillDetailAdapter(mData);
        recyclerView.setAdapter(adapter);
        // The empty view shows whenever mData is empty, for example before the first response
        // arrives.
        adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getContext(), MyBillDetailActivity.class);
            // The settlement id is passed to MyBillDetailActivity as a String extra named "id".
            intent.putExtra("id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        });
        // The presenter is created and attached before the first load, because load calls into it.
        mPresenter = new BillDetailPresenter(getContext());
        mPresenter.attachView(this);
        load();
        // The block runs after Constans.delayMillis. finishRefresh is called right after the
        // request is sent, and resetNoMoreData re-enables load-more after an earlier end.
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            page = 1;
            load();
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            // If is_end is 1 on page 3, this shows a toast, marks the list as having no more data,
            // and leaves page at 3.
            if (listBean == null || listBean.getIs_end() == 1) {
                ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
                return;
            }
            // The page is advanced before the request, so onSuccess sees page > 1 and appends the
            // new rows.
            page = page + 1;
            load();
            layout.finishLoadMore();
        }, Constans.delayMillis));
    }

    private void load() {
        // The page is sent as text, so page 2 becomes "2".
        mPresenter.settlementList(getArguments().getString("type"), "", page + "");
    }

    @Override
    public void onSuccess(BaseObjectBean<SettleMentListBean> bean) {
        // The response is stored before the rows are merged, so the next load-more checks this
        // response's is_end.
        listBean = bean.getData();
        // Page 1 (the first load or a refresh) replaces the rows, and any later page appends. For
        // example, 10 rows followed by 10 more gives 20.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        // A full redraw, because rows may have been cleared and appended in one step.
        adapter.notifyDataSetChanged();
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
    public void initImmersionBar() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
