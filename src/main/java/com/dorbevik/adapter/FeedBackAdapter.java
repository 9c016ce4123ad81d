/*
 * Lists the user's feedback entries, one row per item bean, copying type, content, creation time
 * and status text into the row.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.FeedbackListBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One feedback the user sent: its type, its text, when, and whether it has been answered.
 */
public class FeedBackAdapter extends BaseQuickAdapter<FeedbackListBean.FeedbackListItemBean, BaseViewHolder> {
    public FeedBackAdapter(List<FeedbackListBean.FeedbackListItemBean> data) {
        super(R.layout.layout_feedback_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackListBean.FeedbackListItemBean item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // The status is a ready label from the bean; the adapter maps no codes and registers no
        // child clicks.
        helper.setText(R.id.tv_state, item.getStatus_text());
    }
}
