/*
 * Binds each sign-in reward's image, title and stock description, plus the claim button, whose
 * label comes straight from the server's state_text.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.SignGoodsBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One sign-in reward the user has won: the goods, its stock, and the claim button (greyed once
 * claimed, state 1).
 */
public class SignGoodsAdapter extends BaseQuickAdapter<SignGoodsBean.SignGoodsListBean, BaseViewHolder> {
    public SignGoodsAdapter(List<SignGoodsBean.SignGoodsListBean> data) {
        super(R.layout.layout_sign_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGoodsBean.SignGoodsListBean item) {
        // tu_default shows only while the image loads. No error image is set, so a failed load
        // falls back to Glide's default.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.drawable.tu_default)
                .into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_stock_des, item.getStock_des());
        helper.setText(R.id.tv_btn_click, item.getState_text());
        // State 1 gives the gray button shape and every other state the red one. This adapter sets
        // no click handling for the button.
        helper.setBackgroundResource(R.id.tv_btn_click, item.getState() == 1 ? R.drawable.shape_btn_gray : R.drawable.shape_btn_red);
    }
}
