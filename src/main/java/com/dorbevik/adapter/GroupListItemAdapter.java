/*
 * Binds each period child bean into a row. Glide loads the cover, showing the default picture
 * while loading and on failure, and title, description and price fill three text views.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.PeriodListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 拼团期数列表的一行。
 */
public class GroupListItemAdapter extends BaseQuickAdapter<PeriodListBean.ListBean.ListChildBean, BaseViewHolder> {
    public GroupListItemAdapter(List<PeriodListBean.ListBean.ListChildBean> data) {
        super(R.layout.layout_group_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodListBean.ListBean.ListChildBean item) {
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_des, item.getDes());
        // The price is shown as given after a yuan sign, so 9.9 reads ￥9.9 and a null price reads
        // ￥null.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
