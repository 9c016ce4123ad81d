/*
 * Binds one goods row of an order confirmation list: cover, name, quantity, price and a single
 * attribute tag. SureOrderShopAdapter creates one instance for each store row and passes it that
 * store's goods list.
 */
package com.dorbevik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.ImageCornerTransformUtils;
import com.dalrelor.network.bean.SureOrderBean;
import com.qinqin.manhua.ml.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SureOrderAdapter extends BaseQuickAdapter<SureOrderBean.StoreListBean.GoodListBean, BaseViewHolder> {
    public SureOrderAdapter(@Nullable List<SureOrderBean.StoreListBean.GoodListBean> data) {
        super(R.layout.layout_sure_order_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SureOrderBean.StoreListBean.GoodListBean item) {
        // Skips the memory cache and uses the shared default drawable both while loading and on
        // error. The corners are then rounded through the common transform.
        Glide.with(getContext()).load(item.getCover()).skipMemoryCache(true).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).transform(ImageCornerTransformUtils.getCornerTransformUtils(getContext())).into(((ImageView)helper.getView(R.id.img_logo)));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_num,"X"+item.getNum());
        helper.setText(R.id.tv_price,"￥"+item.getPrice());

        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        //创建集合
        List<String> list = new ArrayList<>();
        // The flow layout only ever holds this one tag, built from the whole attribute string.
        list.add(item.getAttr());
        // An empty attribute hides the tag area. Both branches set visibility because a recycled
        // row keeps whatever the previous item left.
        if(item.getAttr().equals("")){
            mFlowLayout.setVisibility(View.GONE);
        }else{
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            public View getView(FlowLayout parent, int position, String s) {
                // The parent is passed for layout parameters only, and attaching the view is left
                // to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_sure_order_tag, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }
}
