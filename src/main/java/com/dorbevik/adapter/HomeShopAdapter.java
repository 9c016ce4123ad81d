/*
 * Full binds load the store logo, name and description, then call setCollect. Partial binds call
 * setCollect only for an Integer payload equal to ITEM_0_PAYLOAD, so a follow toggle redraws the
 * button without reloading the logo.
 */
package com.dorbevik.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.StoreListBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

/**
 * One store row on the home screen: logo, name, description and the follow button. The payload
 * ITEM_0_PAYLOAD redraws only the follow button.
 */
public class HomeShopAdapter extends BaseQuickAdapter<StoreListBean.StoreBean,
        BaseViewHolder> {
    /**
     * Public so callers can pass it as the payload of notifyItemChanged and reach the partial bind
     * below.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    /**
     * Glide loads are tied to this activity's lifecycle.
     */
    private Activity activity;

    public HomeShopAdapter(List<StoreListBean.StoreBean> data, Activity activity) {
        super(R.layout.layout_home_shop_item, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreListBean.StoreBean item) {
        Glide.with(activity)
                .load(item.getLogo())
                .placeholder(R.drawable.home_logo_ico)
                .error(R.drawable.home_logo_ico)
                .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_des, item.getDes());
        setCollect(baseViewHolder, item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreListBean.StoreBean item, List<?> payloads) {
        for (Object payload : payloads) {
            // The instanceof check keeps other payload types from being unboxed. An Integer of any
            // other value does nothing.
            if (payload instanceof Integer && (Integer) payload == ITEM_0_PAYLOAD) {
                setCollect(baseViewHolder, item);
            }
        }
    }

    private void setCollect(BaseViewHolder baseViewHolder, StoreListBean.StoreBean item) {
        // Only has_collect == 1 counts as followed. A value of 0, or any other value, shows "+ 关注"
        // on the home_btn_on background.
        boolean collected = item.getHas_collect() == 1;
        baseViewHolder.setText(R.id.tv_collect, collected ? "已关注" : "+ 关注");
        baseViewHolder.setBackgroundResource(R.id.tv_collect, collected ? R.drawable.home_btn_off : R.drawable.home_btn_on);
    }
}
