/*
 * Binds one blind box row: title, prices, start time, join count, button label and a horizontal
 * strip of its rewards in a nested list. A full bind rebuilds the strip and its click handler. The
 * payload overload of convert lets callers refresh only the button label by notifying the row with
 * ITEM_0_PAYLOAD.
 */
package com.dorbevik.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.network.bean.BatchOrderListBean;
import com.qinqin.manhua.ml.R;
import com.dorbevik.activity.CommodityDetailActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WaitingAdapter extends BaseQuickAdapter<BatchOrderListBean.BindBoxBean, BaseViewHolder> {
    /**
     * Passed to ActivityAnimationUtils.inActivity after each detail screen is launched.
     */
    Activity mActivity;

    public WaitingAdapter(List<BatchOrderListBean.BindBoxBean> data, Activity mActivity) {
        super(R.layout.layout_wait_item, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BatchOrderListBean.BindBoxBean item) {

        RecyclerView rv = helper.getView(R.id.rv_group);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        HomeGoingRewardsAdapter adapter = new HomeGoingRewardsAdapter(item.getRewards());
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        // The listener reads from the item captured in this bind. Adapter and listener are both
        // recreated on every bind, so position always indexes this item's rewards.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A gid of 0 ends the click without launching anything.
                if (item.getRewards().get(position).getGid() == 0) return;
                Intent intent = new Intent(getContext(), CommodityDetailActivity.class);
                intent.putExtra("type", "blind_box");
                // The id is sent as a string, so gid 42 becomes "42", and the type is always
                // blind_box.
                intent.putExtra("id", "" + item.getRewards().get(position).getGid());
                getContext().startActivity(intent);
                ActivityAnimationUtils.inActivity(mActivity);
            }
        });

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_total_price, "盲盒内商品总价：￥" + item.getTotalPrice());
        helper.setText(R.id.tv_price, "" + item.getPrice());
        helper.setText(R.id.tv_title_time, item.getTerm_time() + "开团");
        helper.setText(R.id.tv_people, item.getJoin_number() + "人正在拼");
        helper.setText(R.id.tv_click, item.getBtn_name());
    }

    public static final int ITEM_0_PAYLOAD = 901;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BatchOrderListBean.BindBoxBean item, @NonNull List<?> payloads) {
        // Only payload 901 is acted on. It rewrites the button label and leaves the rest of the
        // row as it was, including the nested strip.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload.intValue() == ITEM_0_PAYLOAD) {
                // 部分刷新
                helper.setText(R.id.tv_click, item.getBtn_name());
            }
        }
    }

}
