/*
 * Shows one type of shop order as a paged vertical list with pull-to-refresh and load-more. The
 * type string comes from the arguments set by newInstance and is sent with every orderOnGoing
 * request together with the current page. onSuccess replaces the list on page 1 and appends on
 * later pages, and onError rolls a failed later page back so it is requested again. Buttons inside
 * each order row call back into getOrderBtnState, which opens the screen named by the button's
 * page key for the order in that row.
 */
package com.dorbevik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.R;
import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.OrderListBean;
import com.dalrelor.network.bean.OrderOnGoingBean;
import com.dalrelor.network.contract.ShopOrderFrgContract;
import com.dalrelor.network.presenter.ShopOrderFrgPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorbevik.activity.ApplyRefundActivity;
import com.dorbevik.activity.LogisticsInfoActivity;
import com.dorbevik.activity.PayActivity;
import com.dorbevik.activity.RefundDetailActivity;
import com.dorbevik.activity.ShopOrderStateActivity;
import com.dorbevik.adapter.ShopOrderAadapter;
import com.dorbevik.utils.Constans;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the presenter's view callbacks, it also receives order-button taps from
 * ShopOrderAadapter through OrderBtnStateInterface.
 */
public class ShopOrderFragment extends BaseMvpFragment<ShopOrderFrgPresenter> implements ShopOrderFrgContract.View, ShopOrderAadapter.OrderBtnStateInterface {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.qinqin.manhua.ml.R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    ShopOrderAadapter adapter;

    /**
     * 1-based page of the current order type; when onSuccess runs, a value of 1 means replace and
     * anything higher means append.
     */
    private int page = 1;
    /**
     * Backing list for the adapter; button taps index it by row position.
     */
    List<OrderOnGoingBean.OrderOnGoingListBean> mData = new ArrayList<>();
    /**
     * Last order response; while it is null load-more has no is_end flag to test.
     */
    OrderOnGoingBean onGoingBean;

    /**
     * Every request reads "type" from the arguments, so the fragment must be created with an
     * argument Bundle holding that key, as this factory does.
     */
    public static ShopOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ShopOrderFragment fragment = new ShopOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_shop_order_frg;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter = new ShopOrderFrgPresenter(getActivity());
        mPresenter.attachView(this);
        // The first page is requested as soon as the views are bound.
        mPresenter.orderOnGoing(getArguments().getString("type"), page + "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh starts over from page 1, so onSuccess replaces the list
                        // instead of appending.
                        page = 1;
                        mPresenter.orderOnGoing(getArguments().getString("type"), page + "");
                        // finishRefresh runs as soon as the request is issued, not when its answer
                        // arrives.
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, Constans.delayMillis);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No response has arrived yet, so the load-more spinner is closed without
                        // a request.
                        if (onGoingBean == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // An is_end of 1 marks the last page; load-more stays off until a refresh
                        // calls resetNoMoreData.
                        if (onGoingBean.getIs_end() == 1) {
                            ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The page is advanced before the request, so onSuccess sees a value
                            // above 1 and appends.
                            page += 1;
                            mPresenter.orderOnGoing(getArguments().getString("type"), page + "");
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, Constans.delayMillis);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
        // The same toast is shown for every failure, whether it came from a first page, a refresh
        // or a load-more.
        ToastUtil.showMsg(getContext(), "加载失败，请稍后重试");
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties the presenter's Rx subscriptions to this fragment's lifecycle, so they are disposed
        // when the matching lifecycle event is reached.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onSuccess(BaseObjectBean<OrderOnGoingBean> bean) {
        onGoingBean = bean.getData();
        // For example, a refresh sets page to 1 and the old rows are dropped; a load-more to page
        // 2 keeps them and adds the new rows after them.
        if (page == 1) {
            if (mData != null) {
                mData.clear();
            }
        }
        mData.addAll(bean.getData().getList());
        if (adapter == null) {
            adapter = new ShopOrderAadapter(mData);
            // Registers this fragment as the adapter's button callback, which is how
            // getOrderBtnState receives taps.
            adapter.setOrderBtnStateInterface(this);
            recyclerView.setAdapter(adapter);
            // The empty view is attached once, when the first response creates the adapter.
            adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
        } else {
            adapter.setDiffNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes on the button's page key, and position indexes mData. getPage() must not be null, or
     * the first comparison throws.
     */
    @Override
    public void getOrderBtnState(OrderListBean.OrderBean.BtnListBean orderBean, int position) {
        // Opens the payment screen for the tapped order's id, passed as a string under "order_id".
        if (orderBean.getPage().equals("pay_order")) {
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra("order_id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        } else if (orderBean.getPage().equals("cancel_order")) {

        } else if (orderBean.getPage().equals("apply_refund")) {
            Intent intent = new Intent(getContext(), ApplyRefundActivity.class);
            intent.putExtra("order_id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        } else if (orderBean.getPage().equals("express_inner")) {
            // Opens the logistics screen for the tapped order's id.
            Intent intent = new Intent(getContext(), LogisticsInfoActivity.class);
            intent.putExtra("order_id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        } else if (orderBean.getPage().equals("complete_order")) {

        } else if (orderBean.getPage().equals("order_again")) {

        } else if (orderBean.getPage().equals("order_inner")) {
            // Unlike the other branches, the order-state screen receives the id under the key "id"
            // instead of "order_id".
            Intent intent = new Intent(getContext(), ShopOrderStateActivity.class);
            intent.putExtra("id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        } else if (orderBean.getPage().equals("submit_comment")) {
            // Only shows a toast; no screen is opened.
            ToastUtil.showMsg(getActivity(), "暂未开放，敬请期待");
        } else if (orderBean.getPage().equals("pay_order")) {
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra("order_id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        } else if (orderBean.getPage().equals("apply_refund_inner")) {
            // Opens the refund detail screen for the tapped order's id.
            Intent intent = new Intent(getContext(), RefundDetailActivity.class);
            intent.putExtra("order_id", mData.get(position).getId() + "");
            startActivity(intent);
            ActivityAnimationUtils.inActivity(getActivity());
        }
    }
}
