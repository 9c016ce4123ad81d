/*
 * Binds each name/value line of a refund into the shared layout_order_info_item row, the same
 * layout that order info lines use.
 */
package com.dorbevik.adapter;

import android.view.View;

import com.dalrelor.network.bean.OrderRefundInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A line of a refund's information (reason, amount, times).
 */
public class RefundInfoAdapter extends BaseQuickAdapter<OrderRefundInnerBean.InfoBoxBean, BaseViewHolder> {
    public RefundInfoAdapter(List<OrderRefundInnerBean.InfoBoxBean> data) {
        super(R.layout.layout_order_info_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderRefundInnerBean.InfoBoxBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
        // The layout carries a tv_copy label, and here it is set GONE on every row whatever the
        // item holds, so refund lines never offer copying.
        helper.getView(R.id.tv_copy).setVisibility(View.GONE);
    }
}
