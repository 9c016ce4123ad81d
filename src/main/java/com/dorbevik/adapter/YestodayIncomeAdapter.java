/*
 * Binds one bill entry: the remark, time and amount go straight into text views with no
 * formatting, and the cover loads into a circular avatar.
 */
package com.dorbevik.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.BillListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class YestodayIncomeAdapter extends BaseQuickAdapter<BillListBean.BillListListBean, BaseViewHolder> {
    public YestodayIncomeAdapter( List<BillListBean.BillListListBean> data) {
        super(R.layout.layout_yestoday_income_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BillListBean.BillListListBean item) {
        helper.setText(R.id.tv_name,item.getRemarks());
        helper.setText(R.id.tv_time,item.getAddtime());
        helper.setText(R.id.tv_money,item.getAmount());

        // No placeholder, error image or transform is set here, unlike the goods cover in
        // SureOrderAdapter.
        Glide.with(getContext()).load(item.getCover()).into(((CircleImageView)helper.getView(R.id.head_ico)));
    }
}
