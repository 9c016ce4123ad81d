/*
 * Shows poster templates with image and title and frames one of them red. The host picks that one
 * through setChecked, which redraws every row.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.ShareBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One poster template; the chosen one is framed.
 */
public class SharePosterAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    /**
     * Adapter position of the framed template. The value -1 matches no row, so nothing is framed
     * until setChecked is called.
     */
    private int checked = -1;

    public SharePosterAdapter(List<ShareBean> data) {
        super(R.layout.layout_share_poster_item, data);
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously chosen template loses its red frame
     * as well.
     */
    public void setChecked(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.drawable.tu_default)
                .into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        // getItemPosition looks the item up in the data. With checked 2, only the third template
        // gets shape_frame_red and all others get shape_frame_gray.
        helper.setBackgroundResource(R.id.layout_all, getItemPosition(item) == checked ? R.drawable.shape_frame_red : R.drawable.shape_frame_gray);
    }
}
