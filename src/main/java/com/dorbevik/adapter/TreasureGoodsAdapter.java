/*
 * Binds each treasure-chest goods row with cover, name, SKU, price, stock and one button whose
 * text is fixed per adapter. The host registers tv_btn as a child click view and handles the taps
 * itself. DeliverGoodsFragment, for example, builds this adapter with "转入发货车".
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.GoodsListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One goods row of the on-sale and shipped tabs of the treasure chest, with one action button
 * (tv_btn) whose word the tab gives.
 */
public class TreasureGoodsAdapter extends BaseQuickAdapter<GoodsListBean.GoodsBean, BaseViewHolder> {
    /**
     * The same button label appears on every row of this adapter instance.
     */
    private final String btnText;

    public TreasureGoodsAdapter(List<GoodsListBean.GoodsBean> data, String btnText) {
        super(R.layout.layout_treasure_goods_item, data);
        this.btnText = btnText;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsListBean.GoodsBean item) {
        // tu_default fills the cover both while it loads and after a failed load.
        Glide.with(getContext()).load(item.getImage()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sku, item.getSku_name());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // Stock is wrapped in fixed text, so stock 5 shows "库存：5件".
        helper.setText(R.id.tv_stock, "库存：" + item.getStock() + "件");
        helper.setText(R.id.tv_btn, btnText);
    }
}
