/*
 * Binds one store row of the order confirmation screen and nests that store's goods inside it.
 * Each bind sets the logo, name, item count and total. It then gives the row's inner RecyclerView
 * a new vertical layout manager and a new SureOrderAdapter over the store's goods.
 */
package com.dorbevik.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.SureOrderBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SureOrderShopAdapter extends BaseQuickAdapter<SureOrderBean.StoreListBean, BaseViewHolder> {
    public SureOrderShopAdapter(@Nullable List<SureOrderBean.StoreListBean> data) {
        super(R.layout.layout_sure_order_shop_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SureOrderBean.StoreListBean item) {
        Glide.with(getContext())
                .load(item.getLogo())
                .into(((CircleImageView)helper.getView(R.id.img_header)));
        helper.setText(R.id.tv_name,item.getName());
        // A goods count of 3 gives 共3件商品, and the trailing space is part of the text.
        helper.setText(R.id.tv_count,"共"+item.getGoods_num()+"件商品 ");
        helper.setText(R.id.tv_price,"￥"+item.getTotal_price());

        RecyclerView recyclerView = helper.getView(com.dalrelor.common.R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // A new adapter on each bind keeps the inner list matched to the store that the recycled
        // row now shows.
        SureOrderAdapter adapter =new SureOrderAdapter(item.getGoods_list());
        recyclerView.setAdapter(adapter);
    }
}
