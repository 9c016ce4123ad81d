/*
 * Shows a paged list of bill records, fetched through BillListPresenter for the type and genre
 * passed to newInstance. initView reads both arguments, builds the adapter over the shared mData
 * list, installs the refresh and load-more handlers and requests page 1. Every response arrives in
 * onSuccess, which replaces mData on page 1 and appends to it on later pages. page, count and
 * billListBean record where paging stands, and the next load-more reads them.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.contract.BillListContract;
import com.dalrelor.network.presenter.BillListPresenter;
import com.dorbevik.activity.EnergyDetailActivity;
import com.dorbevik.activity.WithdrawalDetailsActivity;
import com.dorbevik.adapter.YestodayIncomeAdapter;
import com.dorbevik.utils.Constans;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill records of one kind ("type") and one direction ("genre": "0" all, "1" income, "2"
 * spending), paged. A row opens the withdrawal detail (is_tx 1) or the record detail.
 */
public class EnergyBillFragment extends BaseMvpFragment<BillListPresenter> implements BillListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once from the arguments in initView, then sent unchanged with every billList request;
     * type also goes into every detail intent.
     */
    private String type, genre;
    /**
     * Page to request next; refresh resets it to 1 and each accepted load-more adds one.
     */
    private int page = 1;
    /**
     * Number of rows in the latest successful response, which load-more compares against
     * billListBean.getPage().
     */
    private int count;
    /**
     * Data of the latest successful response; it stays null until one arrives, and while it is
     * null load-more stops at once.
     */
    private BillListBean billListBean;
    private YestodayIncomeAdapter adapter;
    private List<BillListBean.BillListListBean> mData = new ArrayList<>();

    public static EnergyBillFragment newInstance(String type, String genre) {
        EnergyBillFragment fragment = new EnergyBillFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("genre", genre);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_energy_bill_fragment;
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getString("type");
        genre = getArguments().getString("genre");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YestodayIncomeAdapter(mData);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getContext(), recyclerView));
        adapter.setOnItemClickListener((a, v, position) -> {
            BillListBean.BillListListBean item = mData.get(position);
            // is_tx equal to 1 opens WithdrawalDetailsActivity and any other value opens
            // EnergyDetailActivity; both receive id and cate as strings (15 becomes "15") plus
            // this list's type.
            Intent intent = new Intent(getContext(), item.getIs_tx() == 1 ? WithdrawalDetailsActivity.class : EnergyDetailActivity.class);
            intent.putExtra("id", item.getId() + "");
            intent.putExtra("type", type);
            intent.putExtra("cate", item.getCate() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        });
        refreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(() -> {
            // Resetting page first makes onSuccess clear mData instead of appending to it;
            // finishRefresh runs as soon as the request is sent, not when the reply arrives.
            page = 1;
            mPresenter.billList(type, page + "", genre);
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            // Paging stops if nothing has loaded yet or the last page came back short: with
            // getPage() at 10 and 4 rows received, 4 < 10 ends paging, while 10 rows move page on
            // to 2.
            if (billListBean == null || count < billListBean.getPage()) {
                ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                mPresenter.billList(type, page + "", genre);
                layout.finishLoadMore();
            }
        }, Constans.delayMillis));
        mPresenter = new BillListPresenter(getContext());
        mPresenter.attachView(this);
        // The first request goes out with page 1 and the arguments just read.
        mPresenter.billList(type, page + "", genre);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onSuccess(BaseObjectBean<BillListBean> bean) {
        // A non-zero code shows the server message and leaves mData, page, count and billListBean
        // as they were.
        if (bean.getCode() != 0) {
            ToastUtil.showMsg(getContext(), bean.getMsg());
            return;
        }
        billListBean = bean.getData();
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        count = bean.getData().getList().size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
