/*
 * Binds each opened blind box into a row. Glide loads its cover with the default picture as
 * placeholder and error image, then title, yuan-prefixed price and add time fill three text views.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrelor.network.bean.MyBlindBoxBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * 开盒统计的一行：盲盒、价格和时间。
 */
public class OpenBoxAdapter extends BaseQuickAdapter<MyBlindBoxBean.MyBilndListBean, BaseViewHolder> {
    public OpenBoxAdapter(List<MyBlindBoxBean.MyBilndListBean> data) {
        super(R.layout.layout_open_box_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBlindBoxBean.MyBilndListBean item) {
        Glide.with(getContext()).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // addtime is shown as the bean holds it; no date formatting happens here.
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
