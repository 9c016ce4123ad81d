/*
 * Fills each goods card of a store's home page with its cover, name, price and sales count, one
 * convert call per visible card.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.StoreGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A goods card of a store's home page.
 */
public class ShopHomeListAdapter extends BaseQuickAdapter<StoreGoodsBean.StoreGoodsListBean, BaseViewHolder> {
    public ShopHomeListAdapter(List<StoreGoodsBean.StoreGoodsListBean> data) {
        super(R.layout.layout_home_type_list_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StoreGoodsBean.StoreGoodsListBean item) {
        // The common module's tu_default is shown while the cover loads and also when the load
        // fails, so the image slot never stays blank.
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        // Price and sales get fixed prefixes: price 9.9 and sales 120 show "￥9.9" and "已售120".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_sales, "已售" + item.getSales());
    }
}
