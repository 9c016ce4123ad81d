/*
 * Lists partner malls with logo and name, using the payment option row layout.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.ShoppingMallBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A partner mall of the shopping guide.
 */
public class ShoppingMallAdapter extends BaseQuickAdapter<ShoppingMallBean, BaseViewHolder> {
    public ShoppingMallAdapter(List<ShoppingMallBean> data) {
        // Reuses layout_pay_item, so its img_logo, tv_name and img_state views are available here.
        super(R.layout.layout_pay_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShoppingMallBean item) {
        Glide.with(getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        // The payment layout's check mark img_state is hidden on every mall row.
        helper.setGone(R.id.img_state, true);
    }
}
