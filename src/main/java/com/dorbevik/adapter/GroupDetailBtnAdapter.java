/*
 * Binds each button bean of the given list to a single text view holding its name. The adapter
 * registers no child-click ids and keeps no state of its own.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.MmporderInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 拼团订单详情底部的按钮，只显示名称。
 */
public class GroupDetailBtnAdapter extends BaseQuickAdapter<MmporderInnerBean.BtnListBean, BaseViewHolder> {
    public GroupDetailBtnAdapter(List<MmporderInnerBean.BtnListBean> data) {
        super(R.layout.layout_my_blind_group_fragment_item_btn_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MmporderInnerBean.BtnListBean item) {
        helper.setText(R.id.tv_btn_click, item.getName());
    }
}
