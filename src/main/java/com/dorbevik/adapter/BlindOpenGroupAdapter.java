/*
 * Lists open groups, one row per ListBean, with the leader's avatar and nickname and how many more
 * people are needed.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.GroupListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 正在拼的团：团长、剩余名额和参团按钮 tv_go。
 */
public class BlindOpenGroupAdapter extends BaseQuickAdapter<GroupListBean.ListBean, BaseViewHolder> {
    public BlindOpenGroupAdapter(List<GroupListBean.ListBean> data) {
        super(R.layout.layout_blind_open_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.ListBean item) {
        // The default image covers both loading and a failed load. Glide's request is tied to the
        // adapter's context.
        Glide.with(getContext()).load(item.getAvatar()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getNickname());
        // The surplus count is inserted as given, so 2 yields "还差2人".
        helper.setText(R.id.tv_surplus, "还差" + item.getSurplus() + "人");
    }
}
