/*
 * Binds a list of order rows. Each row shows a goods cover, a name, at most one description tag, a
 * title, a state, a quantity, a price and a horizontal strip of action buttons built by
 * MyBlindGroupFragmentBtnAdapter. The full convert fills every view. The payload convert, run for
 * ITEM_0_PAYLOAD updates, refreshes only the state text and the button strip. Button taps from
 * either path go to the one BtnInterFace registered through setBtnInterFace.
 */
package com.dorbevik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.utils.ImageCornerTransformUtils;
import com.dalrelor.network.bean.MmporderListBean;
import com.qinqin.manhua.ml.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBlindGroupFragmentAdapter extends BaseQuickAdapter<MmporderListBean.ListBean,
        BaseViewHolder> {
    /**
     * Receiver for button taps. It stays null until setBtnInterFace is called, and taps are
     * ignored while it is null.
     */
    BtnInterFace btnInterFace;

    public MyBlindGroupFragmentAdapter(List<MmporderListBean.ListBean> data) {
        super(R.layout.layout_my_blind_group_fragment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MmporderListBean.ListBean item) {
        // skipMemoryCache makes every bind reload the cover instead of using Glide's memory cache.
        // The default drawable shows while the image loads and when it fails.
        Glide.with(getContext())
                .load(item.getGoods_info().getCover())
                .skipMemoryCache(true)
                .placeholder(com.dalrelor.common.R.drawable.tu_default)
                .error(com.dalrelor.common.R.drawable.tu_default)
                .transform(ImageCornerTransformUtils.getCornerTransformUtils(getContext()))
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        baseViewHolder.setText(R.id.tv_name, item.getGoods_info().getName());
        // The tag list always holds exactly one entry, the description, so the flow layout draws
        // one tag at most.
        List<String> mVals = new ArrayList<>();
        mVals.add(item.getGoods_info().getDes());
        TagFlowLayout mFlowLayout = baseViewHolder.getView(R.id.id_flowlayout);
        // An empty description hides the whole tag row. The else branch must set VISIBLE again
        // because a recycled holder keeps the visibility an earlier row left.
        if (item.getGoods_info().getDes().equals("")) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R
                        .layout.layout_new_publicity_tag, mFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
        baseViewHolder.setText(R.id.tv_order_no, item.getTitle());
        baseViewHolder.setText(R.id.tv_state, item.getState());
        baseViewHolder.setText(R.id.tv_num, item.getGoods_info().getNum());
        baseViewHolder.setText(R.id.tv_price, item.getGoods_info().getPrice());
        // The strip gets a new adapter and layout manager on every bind, so a recycled row never
        // keeps the previous order's buttons.
        MyBlindGroupFragmentBtnAdapter myBlindGroupFragmentItemAdapter = new
                MyBlindGroupFragmentBtnAdapter(item.getBtn_list());
        RecyclerView recyclerView = baseViewHolder.getView(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false));
        recyclerView.setAdapter(myBlindGroupFragmentItemAdapter);
        myBlindGroupFragmentItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer position is read when the tap happens, not when the row is bound. The
                // reported index therefore follows rows added or removed above it.
                if (btnInterFace != null) {
                    btnInterFace.getBtnClick(baseViewHolder.getLayoutPosition(), position);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MmporderListBean.ListBean item, List<?> payloads) {
        // Callers must pass Integer payloads, and only ITEM_0_PAYLOAD has any effect. Cover, name,
        // tag, quantity and price keep what the last full bind set.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload == ITEM_0_PAYLOAD) {
                baseViewHolder.setText(R.id.tv_state, item.getState());
                // This is the same rebuild as in the full bind, so the strip matches the item's
                // current button list.
                MyBlindGroupFragmentBtnAdapter myBlindGroupFragmentItemAdapter = new
                        MyBlindGroupFragmentBtnAdapter(item.getBtn_list());
                RecyclerView recyclerView = baseViewHolder.getView(com.dalrelor.common.R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(myBlindGroupFragmentItemAdapter);
                myBlindGroupFragmentItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (btnInterFace != null) {
                            btnInterFace.getBtnClick(baseViewHolder.getLayoutPosition(), position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Payload value that asks for a refresh of only the state and buttons of a row.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int ITEM_1_PAYLOAD = 902;

    public void setBtnInterFace(BtnInterFace btnInterFace) {
        this.btnInterFace = btnInterFace;
    }

    /**
     * getBtnClick receives the outer order row's layout position and the index of the tapped
     * button within that row's list.
     */
    public interface BtnInterFace {
        void getBtnClick(int position, int clickPosition);
    }
}
