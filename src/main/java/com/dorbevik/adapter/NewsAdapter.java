/*
 * Full binds set the title and read state. Partial binds, whatever their payloads, redo only the
 * read state, so marking a notice read updates its dot and label without touching the title.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.NewsBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One notice: its title, with a red dot and "未读" until it has been read (status 1).
 */
public class NewsAdapter extends BaseQuickAdapter<NewsBean.NewsListBean, BaseViewHolder> {
    public NewsAdapter(List<NewsBean.NewsListBean> data) {
        super(R.layout.layout_news_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.NewsListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        setState(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.NewsListBean item, List<?> payloads) {
        setState(helper, item);
    }

    private void setState(BaseViewHolder helper, NewsBean.NewsListBean item) {
        // Any status other than 1, such as 0, counts as unread. The dot is hidden with INVISIBLE,
        // so it keeps its space.
        helper.setVisible(R.id.view_dot, item.getStatus() != 1);
        helper.setText(R.id.tv_state, item.getStatus() == 1 ? "已读" : "未读");
    }
}
