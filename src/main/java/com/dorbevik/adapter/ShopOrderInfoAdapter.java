/*
 * Binds each name/value info line of a store order into layout_shop_order_info_item and decides
 * for each line whether the tv_copy label appears.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.ShopOrderInnerBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One name/value line of a store order (amounts, order info); copy 1 shows the copy label.
 */
public class ShopOrderInfoAdapter extends BaseQuickAdapter<ShopOrderInnerBean.InfoListBean, BaseViewHolder> {
    public ShopOrderInfoAdapter(List<ShopOrderInnerBean.InfoListBean> data) {
        super(R.layout.layout_shop_order_info_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopOrderInnerBean.InfoListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
        // setGone(true) hides the view, so any copy value other than 1, including 0, hides the
        // label.
        helper.setGone(R.id.tv_copy, item.getCopy() != 1);
    }
}
