/*
 * Full binds fill the cover, name, SKU, stock and checkbox. Every partial bind, whatever its
 * payloads, runs only setCheck, so a change of selection mode or selection redraws the box without
 * reloading the cover.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.PrizegoodsListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One goods row of the treasure-chest stock: cover, name, SKU, stock, the ship and consign
 * buttons, and a checkbox shown in selection mode.
 */
public class InStockAdapter extends BaseQuickAdapter<PrizegoodsListBean.PrizegoodsBean, BaseViewHolder> {
    public InStockAdapter(List<PrizegoodsListBean.PrizegoodsBean> data) {
        super(R.layout.layout_in_stock_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PrizegoodsListBean.PrizegoodsBean item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sku, item.getSku_name());
        // A stock of 3 reads 库存：3件.
        helper.setText(R.id.tv_stock, "库存：" + item.getStock() + "件");
        setCheck(helper, item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PrizegoodsListBean.PrizegoodsBean item, @NotNull List<?> payloads) {
        // Payloads are not inspected, so every partial refresh of a row redraws only its checkbox.
        setCheck(helper, item);
    }

    /**
     * The checkbox mirrors two bean flags. isShow decides whether it appears at all (GONE, taking
     * no space, when false), and isChecked sets its tick even while hidden, so the tick is already
     * right when the box reappears.
     */
    private void setCheck(BaseViewHolder helper, PrizegoodsListBean.PrizegoodsBean item) {
        CheckBox checkBox = helper.getView(R.id.check_item);
        checkBox.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isChecked());
    }
}
