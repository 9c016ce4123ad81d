/*
 * Binds a list of team members. Each row shows the content text, a display name, the level twice,
 * a call icon and three nested lists. Info lines stack vertically through MyTeamInfoAdapter, badge
 * images sit in a horizontal row through MyTeamImageAdapter, and stats sit in a horizontal row
 * through MyTeamStateAdapter.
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

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.MyTeamListBean,
        BaseViewHolder> {
    public MyTeamAdapter(List<MyTeamBean.MyTeamListBean> data) {
        super(R.layout.layout_my_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyTeamBean.MyTeamListBean item) {
        baseViewHolder.setText(R.id.tv_regiset_time, item.getContent());
        // An empty username falls back to the mobile number, so a member without a name still gets
        // a label.
        baseViewHolder.setText(R.id.tv_username, item.getUsername().equals("") ? item.getMobile() : item
                .getUsername());
        baseViewHolder.setText(R.id.tv_fan, item.getLevel());
        // The call icon is hidden when there is no mobile number. It is shown again otherwise,
        // because holders are recycled.
        if (item.getMobile().equals("")) {
            baseViewHolder.getView(R.id.img_call_phone).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.img_call_phone).setVisibility(View.VISIBLE);
        }
        // For example, level "3" shows as "3" in tv_fan and as "/3" in tv_grade.
        baseViewHolder.setText(R.id.tv_grade, "/" + item.getLevel());
        // All three nested lists get fresh layout managers and adapters on every bind, so a
        // recycled row shows only this member's data.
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
