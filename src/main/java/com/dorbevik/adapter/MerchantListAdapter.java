/*
 * Binds each merchant string into one text view, prefixed with 商户. An item "3" reads 商户3, and a
 * null item reads 商户null because string concatenation prints null.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One row of the merchant list.
 */
public class MerchantListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MerchantListAdapter(List<String> data) {
        super(R.layout.layout_merchant_list_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, "商户" + item);
    }
}
