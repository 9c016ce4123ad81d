/*
 * Draws each share option as its name plus a check mark. The mark is shown only when active equals
 * 1; any other value, such as 0 or 2, hides it with GONE so it takes no space.
 */
package com.dorbevik.adapter;

import android.view.View;

import com.dalrelor.network.bean.PeriodInnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 可选的参与份数；active 为 1 的行显示选中标记。
 */
public class GroupBuyAdapter extends BaseQuickAdapter<PeriodInnerBean.MmpListBean, BaseViewHolder> {
    public GroupBuyAdapter(List<PeriodInnerBean.MmpListBean> data) {
        super(R.layout.layout_group_buy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodInnerBean.MmpListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.img_state).setVisibility(item.getActive() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * GroupBuyShopPop refreshes every row with payload 901 after a choice: only the mark changes.
     */
    @Override
    protected void convert(BaseViewHolder helper, PeriodInnerBean.MmpListBean item, List<?> payloads) {
        // The payload list is never read, so any partial refresh, whatever it carries, redraws
        // only the mark and leaves the name as first bound.
        helper.getView(R.id.img_state).setVisibility(item.getActive() == 1 ? View.VISIBLE : View.GONE);
    }
}
