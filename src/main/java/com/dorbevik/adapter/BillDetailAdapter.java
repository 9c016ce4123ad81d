/*
 * Lists settlement records, one row per bean, copying each field into its text view.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.SettleMentListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One settlement of the bill list: title, amount, time and state.
 */
public class BillDetailAdapter extends BaseQuickAdapter<SettleMentListBean.SettleMentBean, BaseViewHolder> {
    public BillDetailAdapter(List<SettleMentListBean.SettleMentBean> data) {
        super(R.layout.layout_bill_detail_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettleMentListBean.SettleMentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The amount gets a full-width yuan sign and is otherwise shown as given, so "12.50"
        // becomes "￥12.50"; no rounding happens here.
        helper.setText(R.id.tv_money, "￥" + item.getMoney());
        helper.setText(R.id.tv_time, item.getTime());
        // The state label comes from the bean's state_name rather than from a code.
        helper.setText(R.id.tv_state, item.getState_name());
    }
}
