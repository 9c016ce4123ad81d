/*
 * Shows a horizontal row of badge images; each item is an image address that Glide loads into
 * img_logo, with no placeholder or cache options set.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyTeamImageAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> {
    public MyTeamImageAdapter(List<String> data) {
        super(R.layout.layout_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
    }
}
