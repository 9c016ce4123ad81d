/*
 * Lists category names in the left column. Each row's look comes from the item's own checked flag,
 * so the host moves the highlight by changing the flags and refreshing the adapter.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.AllCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A category of the left column; the checked one is highlighted.
 */
public class ShopLeftAdapter extends BaseQuickAdapter<AllCategoryBean.ListBean, BaseViewHolder> {
    public ShopLeftAdapter(List<AllCategoryBean.ListBean> data) {
        super(R.layout.layout_shop_left_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AllCategoryBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A checked row gets money_red text on a white background. An unchecked row gets
        // txt_color33 text on color_f7.
        helper.setTextColorRes(R.id.tv_name, item.isChecked() ? R.color.money_red : R.color.txt_color33);
        helper.setBackgroundResource(R.id.tv_name, item.isChecked() ? R.color.white : R.color.color_f7);
    }
}
