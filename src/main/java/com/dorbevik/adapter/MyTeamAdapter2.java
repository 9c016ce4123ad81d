/*
 * Binds team members the same way as MyTeamAdapter, but inflates layout_my_team_item2. Each row
 * gets a display name, the level shown twice, a call icon that depends on the mobile number, and
 * three nested lists: vertical info lines, horizontal badge images and horizontal stats.
 */
package com.dorbevik.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.MyTeamBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyTeamAdapter2 extends BaseQuickAdapter<MyTeamBean.MyTeamListBean,
        BaseViewHolder> {
    public MyTeamAdapter2(List<MyTeamBean.MyTeamListBean> data) {
        super(R.layout.layout_my_team_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyTeamBean.MyTeamListBean item) {
        baseViewHolder.setText(R.id.tv_regiset_time, item.getContent());
        // When the username is empty, the mobile number is shown in its place.
        baseViewHolder.setText(R.id.tv_username, item.getUsername().equals("") ? item.getMobile() : item
                .getUsername());
        baseViewHolder.setText(R.id.tv_fan, item.getLevel());
        // The icon is hidden only for an empty mobile number, and both branches set visibility
        // because of recycling.
        if (item.getMobile().equals("")) {
            baseViewHolder.getView(R.id.img_call_phone).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.img_call_phone).setVisibility(View.VISIBLE);
        }
        // A level of "5" becomes "/5" here, next to the bare "5" in tv_fan.
        baseViewHolder.setText(R.id.tv_grade, "/" + item.getLevel());
        // Each nested list gets a new layout manager and adapter on every bind, so no list carries
        // over from the member a recycled holder last showed.
        RecyclerView recyclerView = baseViewHolder.getView(com.dalrelor.common.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        MyTeamInfoAdapter myTeamInfoAdapter = new MyTeamInfoAdapter(item.getInfo_list());
        recyclerView.setAdapter(myTeamInfoAdapter);
        RecyclerView rvImg = baseViewHolder.getView(R.id.rv_img);
        rvImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false));
        MyTeamImageAdapter myTeamImageAdapter = new MyTeamImageAdapter(item.getBadge_icons());
        rvImg.setAdapter(myTeamImageAdapter);
        RecyclerView rvState = baseViewHolder.getView(R.id.rv_state);
        rvState.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false));
        MyTeamStateAdapter myTeamStateAdapter = new MyTeamStateAdapter(item.getStats_list());
        rvState.setAdapter(myTeamStateAdapter);
    }
}
