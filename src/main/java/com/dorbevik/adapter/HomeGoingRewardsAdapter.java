/*
 * Binds each reward of a blind box into a small card. Glide loads the cover with the default
 * picture as placeholder and error image, and the title and yuan-prefixed price fill two text
 * views.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 盲盒卡片里横向排列的奖品。
 */
public class HomeGoingRewardsAdapter extends BaseQuickAdapter<BatchOrderListBean.BindBoxBean.RewardsBean, BaseViewHolder> {
    public HomeGoingRewardsAdapter(List<BatchOrderListBean.BindBoxBean.RewardsBean> data) {
        super(R.layout.layout_home_going_rewards_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchOrderListBean.BindBoxBean.RewardsBean item) {
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        // The price is appended raw after the sign, so 12.5 shows as ￥12.5, with no rounding or
        // padding done here.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
