/*
 * Shows the user's applications, one row per bean, with each field copied as given into its text
 * view.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.ApplyManagerBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One agent-level application: the level, the region, when, and its review state.
 */
public class ApplyManagerAdapter extends BaseQuickAdapter<ApplyManagerBean.ApplyManagerListBean, BaseViewHolder> {
    public ApplyManagerAdapter(List<ApplyManagerBean.ApplyManagerListBean> data) {
        // No child-click views are registered, so only whole-row clicks can reach a listener.
        super(R.layout.layout_apply_manager_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyManagerBean.ApplyManagerListBean item) {
        helper.setText(R.id.tv_name, item.getLevel_name());
        helper.setText(R.id.tv_address, item.getRegion());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // The state label comes ready-made from the bean; the adapter does no mapping from codes
        // to text.
        helper.setText(R.id.tv_state, item.getState_text());
    }
}
