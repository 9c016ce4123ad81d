/*
 * A bottom popup that lists feedback types from the given TypeChooseBean list in a vertical
 * RecyclerView through FeedBackTypeAdapter. Item taps go straight to the listener supplied by the
 * caller. The popup does not dismiss itself on a selection, and only the cancel icon closes it.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalrelor.common.R;
import com.dalrelor.network.bean.TypeChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorbevik.adapter.FeedBackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypePop extends BottomPopupView {//意见反馈类型弹窗

    ImageView tv_cancel;
    RecyclerView recyclerView;
    FeedBackTypeAdapter adapter;
    /**
     * The empty default is replaced by the constructor argument.
     */
    List<TypeChooseBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FeedBackTypePop(Context context, List<TypeChooseBean> mData, OnItemClickListener onItemClickListener) {
        super(context);
        this.mData = mData;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        adapter = new FeedBackTypeAdapter(mData);
        recyclerView.setAdapter(adapter);

        tv_cancel = findViewById(com.dalrelor.network.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The caller's listener receives the adapter and the tapped position.
        adapter.setOnItemClickListener(onItemClickListener);
    }


    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_feedback_type_pop;
    }
}
