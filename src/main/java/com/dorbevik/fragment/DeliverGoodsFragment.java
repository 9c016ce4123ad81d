/*
 * Shows a paged list of treasure-chest goods requested with type "2" and lets the user move a
 * chosen quantity of one item into the delivery truck. A row's button opens DeliverTruckPop with
 * that item's stock. The pop calls back getDeliverTruckNum with the entered number, which is sent
 * together with the remembered goodsId. On success code 0 the pop closes, this list reloads from
 * page 1, and the host TreasureChestActivity is told to reload too.
 */
package com.dorbevik.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrelor.common.base.BaseMvpFragment;
import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.view.MyEmpetView;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.GoodsListBean;
import com.dalrelor.network.contract.DeliverGoodsContract;
import com.dalrelor.network.presenter.DeliverGoodsPresenter;
import com.dorbevik.activity.TreasureChestActivity;
import com.dorbevik.adapter.TreasureGoodsAdapter;
import com.dorbevik.utils.Constans;
import com.dorbevik.wiget.DeliverTruckPop;
import com.lxj.xpopup.XPopup;
import com.qinqin.manhua.ml.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成: the treasure-chest goods shipped (list type "2"). A row's button opens DeliverTruckPop to
 * move its stock into the delivery truck.
 */
public class DeliverGoodsFragment extends BaseMvpFragment<DeliverGoodsPresenter> implements DeliverGoodsContract.View, DeliverTruckPop.DeliverTruckInterface {

    /**
     * Attaches an empty arguments bundle, which nothing in this fragment reads.
     */
    public static DeliverGoodsFragment newInstance() {
        DeliverGoodsFragment fragment = new DeliverGoodsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @BindView(com.dalrelor.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    TreasureGoodsAdapter adapter;
    /**
     * The pop opened by the last button tap, kept so that onDeliverySuccess can dismiss it.
     */
    DeliverTruckPop deliverTruckPop;
    /**
     * Holds the last page response. Its is_end flag gates load-more, and null stops it too.
     */
    GoodsListBean goodsListBean;
    private List<GoodsListBean.GoodsBean> mData = new ArrayList<>();
    private int page = 1;
    /**
     * Id of the goods whose button was tapped last. It is -1 until the first tap and is read when
     * the pop reports a number.
     */
    private int goodsId = -1;

    /** Reloads the first page (the host calls it after goods are shipped). */
    public void setNewData() {
        // Resetting page to 1 makes onSuccess clear mData before adding, so the list is replaced
        // rather than extended.
        page = 1;
        mPresenter.goodsList(page + "", "2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_merchant_refresh_list;
    }

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Every row gets the same button text.
        adapter = new TreasureGoodsAdapter(mData, "转入发货车");
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(MyEmpetView.getEmptyView(getActivity(), recyclerView));
        // Routes tv_btn taps to the child click listener below, along with the row position.
        adapter.addChildClickViewIds(R.id.tv_btn);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // goodsId is stored now because the quantity arrives later through getDeliverTruckNum.
            goodsId = mData.get(position).getId();
            // A new pop is built for each tap and given the row's stock as text, so stock 8 passes
            // "8".
            deliverTruckPop = new DeliverTruckPop(getActivity(), mData.get(position).getStock() + "");
            // The fragment registers as the pop's callback, so the entered number comes back here.
            deliverTruckPop.setDeliverTruckInterface(this);
            new XPopup.Builder(getActivity()).asCustom(deliverTruckPop).show();
        });
        // The presenter is attached before the first request is made.
        mPresenter = new DeliverGoodsPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.goodsList(page + "", "2");
        refreshLayout.setOnRefreshListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            // Refresh reuses setNewData, and finishRefresh runs right after the request is sent.
            setNewData();
            layout.finishRefresh();
            layout.resetNoMoreData();
        }, Constans.delayMillis));
        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout layout) -> layout.getLayout().postDelayed(() -> {
            // null means no page has arrived yet, and is_end 1 means the last page has. Either
            // case ends load-more with a toast.
            if (goodsListBean == null || goodsListBean.getIs_end() == 1) {
                ToastUtil.showMsg(getContext(), "数据全部加载完毕");
                layout.finishLoadMoreWithNoMoreData();
                return;
            }
            // Advancing the page first makes onSuccess append, so page 2's rows follow page 1's.
            page = page + 1;
            mPresenter.goodsList(page + "", "2");
            layout.finishLoadMore();
        }, Constans.delayMillis));
    }

    @Override
    public void onSuccess(BaseObjectBean<GoodsListBean> bean) {
        // The response is stored first, so the next load-more sees this response's is_end.
        goodsListBean = bean.getData();
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(bean.getData().getList());
        // A full redraw, because rows may have been cleared and appended in one step.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDeliverTruckNum(String num) {
        // Sends the remembered goods id and the entered number as text, so goods 15 and quantity 3
        // become "15" and "3".
        mPresenter.deliveryTruck(goodsId + "", num);
    }

    @Override
    public void onDeliverySuccess(BaseObjectBean bean) {
        // The server message is shown whether or not the move succeeded.
        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        // Only code 0 counts as success. Any other code leaves the pop open and the list
        // unchanged.
        if (bean.getCode() == 0) {
            deliverTruckPop.dismiss();
            // Reloads this list from page 1. The next line then casts the host to
            // TreasureChestActivity to reload its data, so this fragment has to live in that
            // activity.
            setNewData();
            ((TreasureChestActivity) getActivity()).setNewData();
        }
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
