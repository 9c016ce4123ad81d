/*
 * Lists coupon choices, one row per TypeChooseBean, reusing the payment item layout.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.TypeChooseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A coupon choice; the checked one shows its mark.
 */
public class ChooseCouponAdapter extends BaseQuickAdapter<TypeChooseBean, BaseViewHolder> {
    public ChooseCouponAdapter(List<TypeChooseBean> data) {
        super(R.layout.layout_pay_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TypeChooseBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // setVisible switches between visible and invisible, so the mark keeps its space and the
        // row does not shift when the choice changes.
        helper.setVisible(R.id.img_state, item.isChecked());
    }
}
