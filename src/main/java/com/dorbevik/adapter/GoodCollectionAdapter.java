/*
 * Binds each favourite product into a card with its cover, name and price. It also registers the
 * delete view, so a tap on it reaches the screen's child-click listener rather than the row's item
 * click. Glide shows the default picture while the cover loads and if the load fails.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.TabGoodsListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A favourite product, with the button that removes it from the favourites.
 */
public class GoodCollectionAdapter extends BaseQuickAdapter<TabGoodsListBean.TabGoodsBean, BaseViewHolder> {
    public GoodCollectionAdapter(List<TabGoodsListBean.TabGoodsBean> data) {
        super(R.layout.layout_collection_item, data);
        // Registering the id once here makes every bound row report taps on tv_delete, with the
        // tapped position, through the child-click listener.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TabGoodsListBean.TabGoodsBean item) {
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        // The price is appended raw after the yuan sign, so 25 reads ￥25.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
