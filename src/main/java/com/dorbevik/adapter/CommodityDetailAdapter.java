/*
 * Lists a product's detail images, one row per URL string, each loaded with Glide into the row's
 * image view.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The detail images of a product, one under another.
 */
public class CommodityDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommodityDetailAdapter(List<String> data) {
        super(R.layout.layout_commodity_detail_image, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // The same default image shows while loading and after a failure. The request uses the
        // adapter's context.
        Glide.with(getContext()).load(item).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
    }
}
