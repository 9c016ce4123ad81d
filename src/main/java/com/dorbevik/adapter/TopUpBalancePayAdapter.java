/*
 * Lists payment methods for a top-up, showing each one's name and icon. A marker shows on the
 * active method, and every row except the last has a divider.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.PayTypesBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TopUpBalancePayAdapter extends BaseQuickAdapter<PayTypesBean, BaseViewHolder> {
    public TopUpBalancePayAdapter(List<PayTypesBean> data) {
        super(R.layout.layout_pay_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PayTypesBean item) {
        helper.setText(R.id.tv_name, item.getPayname());
        Glide.with(getContext()).load(item.getPath()).into(((ImageView) helper.getView(R.id.img_logo)));

        // Both branches set visibility so a recycled row does not keep the marker from the item it
        // showed before.
        if (item.getActive() == 1) {
            helper.getView(R.id.img_state).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_state).setVisibility(View.GONE);
        }

        // With three methods, size minus one is 2, so only the row at position 2 hides its
        // divider.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
