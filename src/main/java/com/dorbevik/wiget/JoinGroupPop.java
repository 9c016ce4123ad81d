/*
 * A centered popup for joining a group. It shows the group's sub-entries in a four-column grid,
 * the remaining count and a countdown to the join deadline. The join button runs the caller's
 * listener, and the close icon dismisses.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.dalrelor.common.R;
import com.dalrelor.network.bean.GroupListBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.dorbevik.adapter.JoinGroupAdapter;

public class JoinGroupPop extends CenterPopupView {
    ImageView close;
    TextView tv_shengyu;
    RecyclerView recyclerView;
    JoinGroupAdapter adapter;
    GroupListBean.ListBean mData = new GroupListBean.ListBean();
    CountdownView count_down;
    TextView tv_join;
    private OnClickListener onClickListener;

    public JoinGroupPop(Context context, OnClickListener onClickListener, GroupListBean.ListBean mData) {
        super(context);
        this.onClickListener = onClickListener;
        this.mData = mData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tv_join = findViewById(com.qinqin.manhua.ml.R.id.tv_join);
        // The caller decides what joining does. The popup does not dismiss itself here.
        tv_join.setOnClickListener(onClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        close = findViewById(com.qinqin.manhua.ml.R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        GroupListBean.ListBean.SubsBean subsBean = new GroupListBean.ListBean.SubsBean();
        // Appends one empty SubsBean to the bean's own list, so the grid shows one more cell than
        // there are entries. The list must be non-null, and the change stays on the caller's
        // object.
        mData.getSubs().add(subsBean);
        adapter = new JoinGroupAdapter(mData.getSubs());
        recyclerView.setAdapter(adapter);

        tv_shengyu = findViewById(com.qinqin.manhua.ml.R.id.tv_shengyu);
        // Shows the surplus as the remaining count.
        tv_shengyu.setText("剩" + mData.getSurplus() + "个");

        count_down = findViewById(com.qinqin.manhua.ml.R.id.count_down);
        // The deadline is treated as seconds and converted to milliseconds, for example 90 becomes
        // 90000. The long literal keeps the multiplication in long range.
        count_down.start(mData.getExpire_join() * 1000L);
    }

    @Override
    protected int getImplLayoutId() {
        return com.qinqin.manhua.ml.R.layout.layout_join_group_pop;
    }
}
