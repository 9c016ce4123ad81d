/*
 * Centre popup with a vertical list over the goods passed in. An inline BaseQuickAdapter binds one
 * home reward row per item, with its cover, title and price, and a close button dismisses the
 * popup. The popup only displays the goods and reports nothing back.
 */
package com.dorbevik.wiget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * The goods that may be in the term's boxes.
 */
public class PublicityShopPop extends CenterPopupView {
    private List<GrouponInnerBean.GoodsListBean> goodsList;
    /**
     * Used as Glide's lifecycle owner for the cover images instead of the popup's context.
     */
    private Activity activity;

    public PublicityShopPop(Context context, List<GrouponInnerBean.GoodsListBean> goodsList, Activity activity) {
        super(context);
        this.goodsList = goodsList;
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_publicity_shop_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<GrouponInnerBean.GoodsListBean, BaseViewHolder>(R.layout.layout_home_going_rewards_item, goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, GrouponInnerBean.GoodsListBean item) {
                // A missing or failed cover both show the common default image.
                Glide.with(activity).load(item.getCover()).placeholder(com.dalrelor.common.R.drawable.tu_default).error(com.dalrelor.common.R.drawable.tu_default).into((ImageView) helper.getView(R.id.img_logo));
                helper.setText(R.id.tv_name, item.getTitle());
                // The price is shown as the bean returns it, after a yuan sign; a price of 39.90
                // reads ￥39.90.
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
