/*
 * Binds each round's title, date and state straight into three text views, unformatted. The state
 * is shown as the text the bean holds, with no mapping from codes to labels here.
 */
package com.dorbevik.adapter;

import com.dalrelor.network.bean.RondaListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 轮次列表的一行：标题、日期和状态。
 */
public class MmpListAdapter extends BaseQuickAdapter<RondaListBean.ListBean, BaseViewHolder> {
    public MmpListAdapter(List<RondaListBean.ListBean> data) {
        super(R.layout.layout_mmp_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RondaListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_state, item.getState());
    }
}
