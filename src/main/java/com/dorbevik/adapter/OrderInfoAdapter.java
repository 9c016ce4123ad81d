/*
 * Fills each info row's name and value views straight from the bean, without formatting. The
 * adapter registers no child-click ids and offers no copy action itself.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.OrderInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A line of an order's information (order number, times, ...); the number can be copied.
 */
public class OrderInfoAdapter extends BaseQuickAdapter<OrderInnerBean.OrderInfoBean, BaseViewHolder> {
    public OrderInfoAdapter(List<OrderInnerBean.OrderInfoBean> data) {
        super(R.layout.layout_order_info_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderInnerBean.OrderInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
