/*
 * Shows a list of images from plain address strings, logging each address at info level under the
 * class name before Glide loads it into img_logo.
 */
package com.dorbevik.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class NewBindBoxAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> {
    public NewBindBoxAdapter(List<String> data) {
        super(R.layout.layout_commodity_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        Log.i("NewBindBoxAdapter", item);
        Glide.with(getContext())
                .load(item)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
    }
}
