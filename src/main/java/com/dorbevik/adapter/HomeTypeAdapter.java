/*
 * Binds each goods tab's name and draws its checked state from the bean's own flag. The adapter
 * tracks no selection, so a tab's look changes only after isChecked changes on the beans and the
 * rows are rebound.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.HomeIndexdata;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One goods tab of the home screen; the checked tab is drawn in red and bold.
 */
public class HomeTypeAdapter extends BaseQuickAdapter<HomeIndexdata.GoodsTabsBean,
        BaseViewHolder> {
    public HomeTypeAdapter(List<HomeIndexdata.GoodsTabsBean> data) {
        super(R.layout.layout_home_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeIndexdata.GoodsTabsBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setTextColorRes(R.id.tv_name, item.isChecked() ? R.color.red : R.color.txt_color33);
        // setVisible hides with INVISIBLE, so unchecked tabs keep the line's space and all tabs
        // stay the same height.
        baseViewHolder.setVisible(R.id.view_line, item.isChecked());
    }
}
