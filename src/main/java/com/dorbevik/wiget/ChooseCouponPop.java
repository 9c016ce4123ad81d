/*
 * A bottom sheet listing coupon choices where a tap leaves exactly one item checked. onCreate
 * fills the list with four beans, each built from its index as text and false, and hands the list
 * to the adapter. The item click listener clears every flag, checks the tapped position, then
 * passes the same list back and forces a full redraw.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.R;
import com.dalrelor.network.bean.TypeChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorbevik.adapter.ChooseCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponPop extends BottomPopupView {
    RecyclerView recyclerView;
    ChooseCouponAdapter adapter;

    /**
     * The adapter is built on this same list, so flag changes made here are what it draws.
     */
    List<TypeChooseBean> mData = new ArrayList<>();

    public ChooseCouponPop(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_choose_coupon_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        for(int i=0;i<4;i++){
            mData.add(new TypeChooseBean(i+"",false));
        }

        adapter = new ChooseCouponAdapter(mData);
        recyclerView.setAdapter(adapter);
        // Clears all flags before checking the tapped one, so checking a second item unchecks the
        // first.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for(int i=0;i<mData.size();i++){
                    mData.get(i).setChecked(false);
                }
                mData.get(position).setChecked(true);
                // The list given back is the adapter's own, so notifyDataSetChanged is what
                // redraws every row with the new flags.
                ChooseCouponPop.this.adapter.setDiffNewData(mData);
                ChooseCouponPop.this.adapter.notifyDataSetChanged();
            }
        });
    }
}
