/*
 * Binds each cart line's check state, cover, name, attributes, price and count. convert only reads
 * the bean, so after a tap the host has to change the bean and rebind before the row shows the new
 * state.
 */
package com.dorbevik.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.CartListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A cart line: the check box, the goods, its price and the count stepper.
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<CartListBean.CartBean, BaseViewHolder> {
    public ShoppingCartAdapter(List<CartListBean.CartBean> data) {
        super(R.layout.layout_shopping_cart_item, data);
        // Registers the check box and the plus and minus views, so the host's item-child click
        // listener receives taps on them with the row position.
        addChildClickViewIds(R.id.cb_check, R.id.tv_add, R.id.tv_jian);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CartListBean.CartBean item) {
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isChecked());
        // tu_default fills the cover both while it loads and after a failed load.
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_attr, item.getAttr());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // Concatenating with "" turns the numeric count into text, because the int overload of
        // setText takes a string resource id.
        helper.setText(R.id.tv_num, "" + item.getNum());
    }
}
