/*
 * Lists the payment methods for a blind-box order, one row per PaylistBean, with the method's
 * name.
 */
package com.dorbevik.adapter;

import android.view.View;

import com.dalrelor.network.bean.OrderConfirmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 盲盒订单的一种支付方式；active 为 1 的行显示选中标记。
 */
public class BlindBoxPayAdapter extends BaseQuickAdapter<OrderConfirmBean.PaylistBean, BaseViewHolder> {
    public BlindBoxPayAdapter(List<OrderConfirmBean.PaylistBean> data) {
        super(R.layout.layout_blind_box_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.PaylistBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Uses GONE, so an unmarked row gives up the mark's space. Any active value other than 1
        // hides the mark, and which row is active is decided by the bean data.
        helper.getView(R.id.img_state).setVisibility(item.getActive() == 1 ? View.VISIBLE : View.GONE);
    }
}
