/*
 * Binds each action button of a store order as a tv_btn label. ShopOrderAadapter lays these out
 * horizontally and handles taps through its item click listener.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.OrderListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The action buttons of a store order, each showing the name the server gives it.
 */
public class ShopOrderStateBtnAdapter extends BaseQuickAdapter<OrderListBean.OrderBean.BtnListBean, BaseViewHolder> {
    public ShopOrderStateBtnAdapter(List<OrderListBean.OrderBean.BtnListBean> data) {
        super(R.layout.layout_shop_order_btn_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListBean.OrderBean.BtnListBean item) {
        // Only the label is set here. What a tap does is decided by whoever receives the tapped
        // bean.
        helper.setText(R.id.tv_btn, item.getName());
    }
}
