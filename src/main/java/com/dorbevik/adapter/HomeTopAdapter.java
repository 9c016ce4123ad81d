/*
 * Binds each column into an icon and a name. Glide, through the adapter's context, shows the
 * column drawable while the icon loads, on failure and for a null icon URL.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.HomeIndexdata;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One home column entry: its icon and name.
 */
public class HomeTopAdapter extends BaseQuickAdapter<HomeIndexdata.ColumnListBean,
        BaseViewHolder> {
    public HomeTopAdapter(List<HomeIndexdata.ColumnListBean> data) {
        super(R.layout.layout_home_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeIndexdata.ColumnListBean item) {
        Glide.with(getContext())
                .load(item.getIcon())
                .placeholder(R.drawable.home_column_ico)
                .error(R.drawable.home_column_ico)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        // The name is set as given, with no shortening or formatting.
        baseViewHolder.setText(R.id.tv_name, item.getName());
    }
}
