/*
 * Lists bill entries, one row per BillListListBean, with remarks, time and amount copied into text
 * views.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.BillListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One day's promotion income: the day and the amount.
 */
public class EveryDayAdapter extends BaseQuickAdapter<BillListBean.BillListListBean, BaseViewHolder> {

    public EveryDayAdapter(List<BillListBean.BillListListBean> data) {
        super(R.layout.layout_every_day_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BillListBean.BillListListBean item) {
        helper.setText(R.id.tv_name, item.getRemarks());
        helper.setText(R.id.tv_time, item.getAddtime());
        // The amount is shown unchanged, with no currency sign. ExChangerListAdapter binds the
        // same bean to the same layout in the same way.
        helper.setText(R.id.tv_money, item.getAmount());
    }
}
