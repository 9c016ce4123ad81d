/*
 * Shows one order's action buttons, with each row setting only the button text from the entry's
 * name; MyBlindGroupFragmentAdapter creates it and attaches the tap listener.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.MmporderListBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyBlindGroupFragmentBtnAdapter extends BaseQuickAdapter<MmporderListBean.ListBean.BtnListBean,
        BaseViewHolder> {
    public MyBlindGroupFragmentBtnAdapter(List<MmporderListBean.ListBean.BtnListBean> data) {
        super(R.layout.layout_my_blind_group_fragment_item_btn_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MmporderListBean.ListBean.BtnListBean item) {
        baseViewHolder.setText(R.id.tv_btn_click, item.getName());
    }
}
