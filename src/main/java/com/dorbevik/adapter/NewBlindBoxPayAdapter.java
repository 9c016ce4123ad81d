/*
 * Lists payment options. Each row shows a name and an icon, a marker image when the option's
 * active flag is 1, and a divider under every row except the last.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.PeriodConfirmBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class NewBlindBoxPayAdapter extends BaseQuickAdapter<PeriodConfirmBean.PayListBean,
        BaseViewHolder> {
    public NewBlindBoxPayAdapter(List<PeriodConfirmBean.PayListBean> data) {
        super(R.layout.layout_pay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PeriodConfirmBean.PayListBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName());
        Glide.with(getContext())
                .load(item.getIcon())
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        // Any active value other than 1 hides the marker. Both branches set visibility because a
        // recycled holder keeps the previous row's state.
        if (item.getActive() == 1) {
            baseViewHolder.getView(R.id.img_state).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.img_state).setVisibility(View.GONE);
        }
        // For example, with four options only position 3 hides its divider.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
