/*
 * Binds each coupon bean into an amount and a title, both shown as given. The amount is prefixed
 * with the yuan sign, so 10 reads ￥10.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.BoxGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 开盒得到的购物券。
 */
public class OpenCouponAdapter extends BaseQuickAdapter<BoxGoodsBean, BaseViewHolder> {
    public OpenCouponAdapter(List<BoxGoodsBean> data) {
        super(R.layout.layout_open_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxGoodsBean item) {
        helper.setText(R.id.tv_coupon_money, "￥" + item.getAmount());
        helper.setText(R.id.tv_coupon_title, item.getTitle());
    }
}
