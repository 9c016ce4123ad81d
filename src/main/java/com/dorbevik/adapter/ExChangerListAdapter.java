/*
 * Lists exchange records, one row per BillListListBean, using the same row layout and field
 * mapping as EveryDayAdapter.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.BillListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One exchange record: what was exchanged, when, and the amount.
 */
public class ExChangerListAdapter extends BaseQuickAdapter<BillListBean.BillListListBean, BaseViewHolder> {

    public ExChangerListAdapter(List<BillListBean.BillListListBean> data) {
        // Because layout_every_day_item is shared, changing that layout's ids affects both this
        // adapter and EveryDayAdapter.
        super(R.layout.layout_every_day_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BillListBean.BillListListBean item) {
        helper.setText(R.id.tv_name, item.getRemarks());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_money, item.getAmount());
    }
}
