/*
 * Fills each row's name and value views straight from the bean, with no formatting or null
 * handling. The adapter registers no child-click ids and holds no state.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.MmporderInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 订单信息或奖品的一行：名称、值和复制按钮。
 */
public class GroupDetailInfoAdapter extends BaseQuickAdapter<MmporderInnerBean.InfoBoxBean, BaseViewHolder> {
    public GroupDetailInfoAdapter(List<MmporderInnerBean.InfoBoxBean> data) {
        super(R.layout.layout_group_detail_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MmporderInnerBean.InfoBoxBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
