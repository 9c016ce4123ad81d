/*
 * Fills each row's name and value views directly from the bean, with no formatting. A unit or
 * currency sign appears only if the value string already carries it.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.SettlementInnerBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One name/value line of a settlement bill.
 */
public class MyBillDetailAdapter extends BaseQuickAdapter<SettlementInnerBean.InfoListBean, BaseViewHolder> {
    public MyBillDetailAdapter(List<SettlementInnerBean.InfoListBean> data) {
        super(R.layout.layout_my_bill_detail_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettlementInnerBean.InfoListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
