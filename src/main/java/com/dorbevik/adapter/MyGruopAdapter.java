/*
 * Binds a list of group-buy orders. Each row shows a rounded cover, a title, a price line, the
 * order time, the order number, an amount, a state label and a pay button. State 0 or 2 gets a red
 * label and shows the button only when allow_pay is 1. Every other state gets a grey label and
 * always shows the button.
 */
package com.dorbevik.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.AppVersionUntils;
import com.dalrelor.common.utils.CornerTransformUtils;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyGruopAdapter extends BaseQuickAdapter<MemberGrouponBean.MemberGrouponListBean,
        BaseViewHolder> {
    public MyGruopAdapter(List<MemberGrouponBean.MemberGrouponListBean> data) {
        super(R.layout.layout_my_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberGrouponBean.MemberGrouponListBean item) {
        // A new corner transform is built on every bind, using 5dp converted to pixels for the
        // current screen density.
        CornerTransformUtils cornerTransformUtils = new CornerTransformUtils(getContext(),
                AppVersionUntils.dip2px(
                        getContext(), 5.0F));
        cornerTransformUtils.setExceptCorner(false, false, false, false);
        Glide.with(getContext())
                .load(item.getCover())
                .skipMemoryCache(true)
                .transform(cornerTransformUtils)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        baseViewHolder.setText(com.dalrelor.network.R.id.tv_title, item.getTitle());
        // Both price slots in this line come from getAmount(): once after the currency prefix and
        // once before the points suffix.
        baseViewHolder.setText(R.id.tv_price_info, "参团价格：¥ " + item.getAmount() + "或" + item.getAmount() + "积分");
        baseViewHolder.setText(R.id.tv_time, "订单时间：" + item.getAddtime());
        baseViewHolder.setText(R.id.tv_no, "订单号：" + item.getSno());
        baseViewHolder.setText(R.id.tv_price, item.getAmount());
        baseViewHolder.setText(R.id.tv_state, item.getBtn_statename());
        baseViewHolder.setText(R.id.tv_btn, item.getBtn_payname());
        if (item.getState() == 0 || item.getState() == 2) {
            ((TextView) baseViewHolder.getView(R.id.tv_state)).setTextColor(getContext().getResources().getColor(com.dalrelor.common.R.color.red));
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#A6A6A6"));
        }
        // For example, state 2 with allow_pay 0 gives a red label and no button, while state 1
        // gives a grey label and a visible button whatever allow_pay holds.
        if (item.getState() == 0 || item.getState() == 2) {
            if (item.getAllow_pay() == 1) {
                baseViewHolder.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tv_btn).setVisibility(View.GONE);
            }
        } else {
            baseViewHolder.getView(R.id.tv_btn).setVisibility(View.VISIBLE);
        }

    }
}
