/*
 * Binds each goods line of a store order into layout_shop_order_goods_item. ShopOrderAadapter
 * creates one of these adapters as the inner goods list of every order card.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One goods line of a store order: cover, name, SKU, price and quantity.
 */
public class ShopOrderGoodsAdapter extends BaseQuickAdapter<ShopOrderInnerBean.GoodsListBean, BaseViewHolder> {
    public ShopOrderGoodsAdapter(List<ShopOrderInnerBean.GoodsListBean> data) {
        super(R.layout.layout_shop_order_goods_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopOrderInnerBean.GoodsListBean item) {
        // tu_default fills the image both while it loads and after a failed load.
        Glide.with(getContext()).load(item.getImage()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sku, item.getSku_name());
        // Price gets a "￥" prefix and quantity an "X" prefix, so price 25 and num 2 show "￥25" and
        // "X2".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_num, "X" + item.getNum());
    }
}
