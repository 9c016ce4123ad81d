/*
 * Binds each member's avatar and nickname. A member without data still gets a row, showing the
 * default picture for a null avatar and an empty name.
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
 * 团内成员；JoinGroupPop 末尾加的空成员显示为空位。
 */
public class JoinGroupAdapter extends BaseQuickAdapter<GroupListBean.ListBean.SubsBean, BaseViewHolder> {
    public JoinGroupAdapter(List<GroupListBean.ListBean.SubsBean> data) {
        super(R.layout.layout_join_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.ListBean.SubsBean item) {
        Glide.with(getContext()).load(item.getAvatar()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        // A null nickname becomes an empty string, leaving the slot's name blank.
        helper.setText(R.id.tv_name, item.getNickname() == null ? "" : item.getNickname());
    }
}
