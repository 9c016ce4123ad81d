/*
 * Binds each payment option to layout_pay_item, with its name, an icon that Glide loads into
 * img_logo, a check mark and a divider line. BaseQuickAdapter calls convert once for each visible
 * row, passing the item at that position.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.PayDataBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The payment methods of an order; active 1 shows the selected mark.
 */
public class PayAdapter extends BaseQuickAdapter<PayDataBean.PayListBean, BaseViewHolder> {
    public PayAdapter(List<PayDataBean.PayListBean> data) {
        super(R.layout.layout_pay_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PayDataBean.PayListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.img_logo));
        // Only active == 1 shows the mark. Any other value sets it GONE, so the row also gives up
        // the mark's space.
        helper.getView(R.id.img_state).setVisibility(item.getActive() == 1 ? View.VISIBLE : View.GONE);
        // The divider is dropped only on the last row. With 3 options, positions 0 and 1 show it
        // and position 2 hides it.
        helper.getView(R.id.view_line).setVisibility(helper.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
