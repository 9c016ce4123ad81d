/*
 * Binds a round's title and value text into layout_prize_item and toggles the tv_more view, once
 * for each visible row.
 */
package com.dorbevik.adapter;

import android.view.View;

import com.dalrelor.network.bean.MmporderInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 订单详情的轮次一行；more 为 1 时显示查看更多。
 */
public class PrizeAdapter extends BaseQuickAdapter<MmporderInnerBean.MmpListBean, BaseViewHolder> {
    public PrizeAdapter(List<MmporderInnerBean.MmpListBean> data) {
        super(R.layout.layout_prize_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MmporderInnerBean.MmpListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getValue());
        // Only more == 1 shows the link. Every other value removes it from the layout with GONE.
        helper.getView(R.id.tv_more).setVisibility(item.getMore() == 1 ? View.VISIBLE : View.GONE);
    }
}
