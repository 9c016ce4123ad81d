/*
 * Binds category names for the right side of the category page, one convert call per row.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.AllCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A category shown by name on the right side of the category page.
 */
public class ShopRightCategoryAdapter extends BaseQuickAdapter<AllCategoryBean.ListBean, BaseViewHolder> {
    public ShopRightCategoryAdapter(List<AllCategoryBean.ListBean> data) {
        // Reuses the left column's row layout but sets only the name, so ShopLeftAdapter's
        // checked-state colours are never applied here.
        super(R.layout.layout_shop_left_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AllCategoryBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
