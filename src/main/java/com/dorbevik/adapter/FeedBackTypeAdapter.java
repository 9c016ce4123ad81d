/*
 * Lists feedback types, one row per TypeChooseBean, showing the chosen one's name in red with its
 * check mark visible.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.TypeChooseBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One feedback type in FeedBackTypePop; the chosen one is marked.
 */
public class FeedBackTypeAdapter extends BaseQuickAdapter<TypeChooseBean, BaseViewHolder> {
    public FeedBackTypeAdapter(List<TypeChooseBean> data) {
        super(R.layout.layout_feedback_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChooseBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Colour and check mark both read isChecked, so they change together. An unchecked mark
        // becomes invisible rather than gone, which keeps the row layout steady.
        helper.setTextColorRes(R.id.tv_name, item.isChecked() ? R.color.red : R.color.txt_color33);
        helper.setVisible(R.id.img_check, item.isChecked());
    }
}
