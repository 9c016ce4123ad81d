/*
 * Binds each order's store name, state and summary line, then fills a nested vertical list with
 * the order's goods through a new SureOrderAdapter.
 */
package com.dorbevik.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.OrderListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * An order of the order list: its store, state, goods and the amount paid.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderListBean.OrderBean> data) {
        super(R.layout.layout_order_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListBean.OrderBean item) {
        helper.setText(R.id.tv_name, item.getStore_name());
        helper.setText(R.id.tv_state, item.getState_name());
        // goods_num 3 and pay_money 59.9 give 共3件商品 实付￥59.9.
        helper.setText(R.id.tv_price, "共" + item.getGoods_num() + "件商品 实付￥" + item.getPay_money());
        RecyclerView recyclerView = helper.getView(com.dalrelor.common.R.id.recyclerView);
        // A fresh layout manager and adapter are made on each bind, because the holder may be
        // reused for another order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new SureOrderAdapter(item.getGoods_list()));
        // Once frozen, the inner list ignores touch, scroll and layout requests, so the goods stay
        // still inside the scrolling outer list.
        recyclerView.setLayoutFrozen(true);
    }
}
