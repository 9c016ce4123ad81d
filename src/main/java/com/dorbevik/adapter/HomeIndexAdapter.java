/*
 * Full binds load the goods image and title, then call setState. Partial binds skip the image and
 * title and call setState only for a payload equal to 901, so the counts and button change without
 * reloading the picture.
 */
package com.dorbevik.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.IndexDataBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One sign-in reward row (Home and SignListActivity): its goods, the times signed of the times
 * needed, and the sign button. Payload 901 redraws only the count and the button.
 */
public class HomeIndexAdapter extends BaseQuickAdapter<IndexDataBean.ListBean, BaseViewHolder> {
    public HomeIndexAdapter(List<IndexDataBean.ListBean> data) {
        super(R.layout.layout_home_index_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.ListBean item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(com.dalrelor.common.R.drawable.tu_default)
                .into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getTitle());
        setState(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexDataBean.ListBean item, List<?> payloads) {
        for (Object payload : payloads) {
            // Integer.valueOf(901).equals compares by value and rejects non-Integer payloads. Any
            // other payload leaves the row as it was.
            if (Integer.valueOf(901).equals(payload)) {
                setState(helper, item);
            }
        }
    }

    private void setState(BaseViewHolder helper, IndexDataBean.ListBean item) {
        IndexDataBean.SigninInfoBean info = item.getSignin_info();
        // A null signin_info counts as zero. With signin_times 7 and no info, this line reads
        // 已签到0/7次 and the streak line reads 连续0天.
        helper.setText(R.id.tv_times, "已签到" + (info == null ? 0 : info.getTimes()) + "/" + item.getSignin_times() + "次");
        helper.setText(R.id.tv_days, "连续" + (info == null ? 0 : info.getDays()) + "天");
        helper.setText(R.id.tv_btn_click, item.isSign() ? "已签到" : "签到");
        // isSign drives both label and background, so they always agree: signed shows the gray
        // shape, unsigned the red one.
        helper.setBackgroundResource(R.id.tv_btn_click, item.isSign() ? R.drawable.shape_btn_gray : R.drawable.shape_btn_red);
    }
}
