/*
 * Lists label-and-value pairs, one row per ListBean, copying the name and value into two text
 * views.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.WithdrawalInnerBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One line of a record's detail: its label and its value.
 */
public class EnergyDetailAdapter extends BaseQuickAdapter<WithdrawalInnerBean.ListBean, BaseViewHolder> {

    public EnergyDetailAdapter(List<WithdrawalInnerBean.ListBean> data) {
        super(R.layout.layout_energy_detail_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithdrawalInnerBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both texts are shown exactly as the bean gives them; no units or formatting are added.
        helper.setText(R.id.tv_value, item.getValue());
    }
}
