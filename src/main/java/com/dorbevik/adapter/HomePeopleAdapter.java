/*
 * Binds each random user into a single avatar image. Glide loads headimg through the adapter's
 * context and shows the default header icon while loading, on failure and when headimg is null.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.BlindBoxIndexBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * The avatars of users taking part in the blind-box groups.
 */
public class HomePeopleAdapter extends BaseQuickAdapter<BlindBoxIndexBean.RandUsersBean,
        BaseViewHolder> {
    public HomePeopleAdapter(List<BlindBoxIndexBean.RandUsersBean> data) {
        super(R.layout.layout_home_people_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxIndexBean.RandUsersBean item) {
        // No text is bound, so the row layout needs only img_head.
        Glide.with(getContext())
                .load(item.getHeadimg())
                .placeholder(com.dalrelor.common.R.drawable.my_header_ico)
                .error(com.dalrelor.common.R.drawable.my_header_ico)
                .into((ImageView) baseViewHolder.getView(R.id.img_head));
    }
}
