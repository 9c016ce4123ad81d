/*
 * Binds a list of parcels for one order. Each row shows a title, a two-way delivery state label
 * and a vertical list of text lines from MyPackageInfoAdapter. Tapping any line of a parcel opens
 * LogisticsInfoActivity with that parcel's express id and the order id given to the constructor.
 * After that launch it passes the host activity to ActivityAnimationUtils.
 */
package com.dorbevik.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.network.bean.OrderExpressBean;
import com.qinqin.manhua.ml.R;
import com.dorbevik.activity.LogisticsInfoActivity;

import java.util.List;

public class MyPackageAdapter extends BaseQuickAdapter<OrderExpressBean.OrderExpressListBean,
        BaseViewHolder> {
    /**
     * Host activity, used only for the ActivityAnimationUtils call after a line is tapped.
     */
    private Activity mActivity;
    private String orderId;

    public MyPackageAdapter(List<OrderExpressBean.OrderExpressListBean> data, Activity activity, String orderId) {
        super(R.layout.layout_my_package_item, data);
        mActivity = activity;
        this.orderId = orderId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderExpressBean.OrderExpressListBean item) {
        baseViewHolder.setText(com.dalrelor.network.R.id.tv_title, item.getTitle());
        // Only state 1 counts as in transit. Every other value, unknown ones included, gets the
        // delivered label with its own background and text color.
        if (item.getState() == 1) {
            baseViewHolder.setText(R.id.tv_state, "运输中");
            baseViewHolder.getView(R.id.tv_state).setBackgroundResource(com.dalrelor.common.R.drawable.layout_0010cb_2);
            ((TextView) baseViewHolder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#00c01b"));
        } else {
            baseViewHolder.setText(R.id.tv_state, "已送达");
            baseViewHolder.getView(R.id.tv_state).setBackgroundResource(com.dalrelor.common.R.drawable.layout_fc3a3a_2);
            ((TextView) baseViewHolder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#fc3a3a"));
        }
        RecyclerView recyclerView = baseViewHolder.getView(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The inner adapter and its listener are recreated on every bind, so the captured item
        // always matches the parcel now shown in this row.
        MyPackageInfoAdapter myPackageInfoAdapter = new MyPackageInfoAdapter(item.getInfo_list());
        recyclerView.setAdapter(myPackageInfoAdapter);
        myPackageInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), LogisticsInfoActivity.class);
                // Appending an empty string turns the ids into text, and a null orderId becomes
                // the string "null".
                intent.putExtra("express_id", item.getExpress_id() + "");
                intent.putExtra("order_id", orderId + "");
                getContext().startActivity(intent);
                ActivityAnimationUtils.inActivity(mActivity);
            }
        });
    }
}
