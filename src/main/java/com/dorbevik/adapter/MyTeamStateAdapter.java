/*
 * Shows a member's stats in a horizontal row, each entry as an icon plus a name text. It takes the
 * same entry type as MyTeamInfoAdapter but binds to the img_logo and tv_name views of its own
 * layout.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.MyTeamBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyTeamStateAdapter extends BaseQuickAdapter<MyTeamBean.MyTeamListBean.InfoListBean,
        BaseViewHolder> {
    public MyTeamStateAdapter(List<MyTeamBean.MyTeamListBean.InfoListBean> data) {
        super(R.layout.layout_rv_state_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyTeamBean.MyTeamListBean.InfoListBean item) {
        Glide.with(getContext())
                .load(item.getIcon())
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        baseViewHolder.setText(R.id.tv_name, item.getContent());
    }
}
