/*
 * Binds each reward of one session to a cover image and a name. Glide, tied to the adapter's
 * context, shows the goods icon while the cover loads and keeps it if the load fails or the cover
 * is null.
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
 * One reward of the shown blind-box session: cover and name.
 */
public class HomeGroupAdapter extends BaseQuickAdapter<BlindBoxIndexBean.ListBean.RewardsBean,
        BaseViewHolder> {
    public HomeGroupAdapter(List<BlindBoxIndexBean.ListBean.RewardsBean> data) {
        super(R.layout.layout_home_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxIndexBean.ListBean.RewardsBean item) {
        Glide.with(getContext())
                .load(item.getCover())
                .placeholder(R.drawable.home_goods_ico)
                .error(R.drawable.home_goods_ico)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        // The name is set exactly as the bean holds it, with no shortening here.
        baseViewHolder.setText(R.id.tv_name, item.getName());
    }
}
