/*
 * Binds each session's time and a state label, then picks one text colour and applies it to both
 * views.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.BlindBoxIndexBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One blind-box session tab: its time and its state. The active session is highlighted; an ended
 * one (end_expire 0) is greyed.
 */
public class HomeTimeAdapter extends BaseQuickAdapter<BlindBoxIndexBean.ListBean,
        BaseViewHolder> {
    public HomeTimeAdapter(List<BlindBoxIndexBean.ListBean> data) {
        super(R.layout.layout_home_time_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlindBoxIndexBean.ListBean item) {
        baseViewHolder.setText(R.id.tv_time, item.getTime());
        // Any end_expire other than 0 counts as still running.
        baseViewHolder.setText(R.id.tv_state, item.getEnd_expire() == 0 ? "已结束" : "拼团中");
        // Active wins over ended: active 1 with end_expire 0 reads 已结束 but is red. Otherwise an
        // ended session is gray (txt_color99) and a running one dark (txt_color33).
        int color = item.getActive() == 1 ? R.color.red : item.getEnd_expire() == 0 ? R.color.txt_color99 : R.color.txt_color33;
        baseViewHolder.setTextColorRes(R.id.tv_time, color);
        baseViewHolder.setTextColorRes(R.id.tv_state, color);
    }
}
