/*
 * Shows a member's info lines; each line has an icon that Glide loads from the entry's icon
 * address, with the entry's content text beside it. MyTeamAdapter and MyTeamAdapter2 create one of
 * these for each member row.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.MyTeamBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyTeamInfoAdapter extends BaseQuickAdapter<MyTeamBean.MyTeamListBean.InfoListBean,
        BaseViewHolder> {
    public MyTeamInfoAdapter(List<MyTeamBean.MyTeamListBean.InfoListBean> data) {
        super(R.layout.layout_my_team_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyTeamBean.MyTeamListBean.InfoListBean item) {
        Glide.with(getContext())
                .load(item.getIcon())
                .into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.tv_regiset_time, item.getContent());
    }
}
