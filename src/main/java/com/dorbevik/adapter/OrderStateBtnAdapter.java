package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.OrderListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The action buttons of an order or a refund; the screen acts on each button's page.
 */
public class OrderStateBtnAdapter extends BaseQuickAdapter<OrderListBean.OrderBean.BtnListBean, BaseViewHolder> {
    public OrderStateBtnAdapter(List<OrderListBean.OrderBean.BtnListBean> data) {
        super(R.layout.layout_order_state_btn_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListBean.OrderBean.BtnListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
