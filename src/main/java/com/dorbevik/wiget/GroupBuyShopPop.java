/*
 * A bottom popup for choosing one quantity option of a group buy from a list of MmpListBean items.
 * Tapping a row makes it the only active item and redraws the list. Submit reports the first
 * active item's num to GroupBuyInterFace, or shows a toast asking for a quantity when no item is
 * active. Without an interface set, submit does nothing.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.network.bean.PeriodInnerBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.qinqin.manhua.ml.R;
import com.dorbevik.adapter.GroupBuyAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyShopPop extends BottomPopupView {
    ImageView close;
    TextView tv_submit;
    /**
     * Shared with the adapter. Each item's active field holds the selection: 1 is selected, 0 is
     * not.
     */
    List<PeriodInnerBean.MmpListBean> mData = new ArrayList<>();
    RecyclerView recyclerView;
    GroupBuyAdapter adapter;
    GroupBuyInterFace groupBuyInterFace;

    public GroupBuyShopPop(Context context, List<PeriodInnerBean.MmpListBean> mData) {
        super(context);
        this.mData = mData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBuyInterFace != null) {
                    boolean isChosen = false;
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getActive() == 1) {
                            isChosen = true;
                            // The row handler leaves at most one item active, and the loop stops
                            // at the first match. A num of 5 is sent as "5".
                            groupBuyInterFace.getGoodsId(mData.get(i).getNum() + "");
                            break;
                        }
                    }

                    if (!isChosen) {
                        // No item is active yet, so the user is asked to pick a quantity.
                        ToastUtil.showMsg(getContext(), "请选择商品数量");
                    }
                }
            }
        });


        recyclerView = findViewById(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new GroupBuyAdapter(mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is cleared first so that only the tapped row stays selected.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setActive(0);
                }

                mData.get(position).setActive(1);
                GroupBuyShopPop.this.adapter.getData().set(position, mData.get(position));
                // All rows are redrawn with payload 901 because the position of the previous
                // selection is not tracked.
                for (int i = 0; i < mData.size(); i++) {
                    GroupBuyShopPop.this.adapter.notifyItemChanged(i, 901);
                }
            }
        });
    }

    public void setGroupBuyInterFace(GroupBuyInterFace groupBuyInterFace) {
        this.groupBuyInterFace = groupBuyInterFace;
    }

    public interface GroupBuyInterFace {
        /**
         * Receives the chosen item's num converted to a string.
         */
        void getGoodsId(String num);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_group_buy_pop;
    }
}
