/*
 * Binds each store of an order: its logo, name, goods count and total price. It then fills a
 * nested vertical list with that store's goods through a new SureOrderAdapter.
 */
package com.dorbevik.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.OrderInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A store of an order and its goods.
 */
public class OrderStateShopAdapter extends BaseQuickAdapter<OrderInnerBean.StoreListBean, BaseViewHolder> {
    public OrderStateShopAdapter(List<OrderInnerBean.StoreListBean> data) {
        super(R.layout.layout_sure_order_shop_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderInnerBean.StoreListBean item) {
        Glide.with(getContext()).load(item.getLogo()).into((CircleImageView) helper.getView(R.id.img_header));
        helper.setText(R.id.tv_name, item.getName());
        // goods_num 2 reads 共2件商品 followed by a space. The total, say 30, reads ￥30 in its own
        // view.
        helper.setText(R.id.tv_count, "共" + item.getGoods_num() + "件商品 ");
        helper.setText(R.id.tv_price, "￥" + item.getTotal_price());
        RecyclerView recyclerView = helper.getView(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new layout manager and adapter on each bind keep a reused holder from showing another
        // store's goods. Unlike in the order list, this inner list is not frozen.
        recyclerView.setAdapter(new SureOrderAdapter(item.getGoods_list()));
    }
}
