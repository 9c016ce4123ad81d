/*
 * Binds a list of tabs. Each row shows an icon chosen by whether the tab is active, a name and an
 * unread count badge. The payload convert, run for ITEM_0_PAYLOAD updates, swaps only the icon, so
 * the name and badge keep what the last full bind set.
 */
package com.dorbevik.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.NewTabsBean;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class NewTagAdapter extends BaseQuickAdapter<NewTabsBean,
        BaseViewHolder> {
    public NewTagAdapter(List<NewTabsBean> data) {
        super(R.layout.layout_new_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewTabsBean item) {
        // An active value of 1 selects the active icon; any other value uses the plain icon.
        if (item.getActive() == 1) {
            Glide.with(getContext())
                    .load(item.getActive_icon())
                    .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        } else {
            Glide.with(getContext())
                    .load(item.getIcon())
                    .into((ImageView) baseViewHolder.getView(R.id.img_logo));
        }
        baseViewHolder.setText(R.id.tv_name, item.getName());
        // A zero unread count hides the badge container. tv_all is still written with the count in
        // both cases.
        if (item.getUnreaded() == 0) {
            baseViewHolder.getView(R.id.layout_all).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.layout_all).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_all, item.getUnreaded() + "");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewTabsBean item, List<?> payloads) {
        // Callers must pass Integer payloads. Any value other than ITEM_0_PAYLOAD leaves the row
        // unchanged.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload == ITEM_0_PAYLOAD) {
                if (item.getActive() == 1) {
                    Glide.with(getContext())
                            .load(item.getActive_icon())
                            .into((ImageView) baseViewHolder.getView(R.id.img_logo));
                } else {
                    Glide.with(getContext())
                            .load(item.getIcon())
                            .into((ImageView) baseViewHolder.getView(R.id.img_logo));
                }
            }
        }
    }

    /**
     * Payload value that asks for an icon-only refresh after a tab's active flag changes.
     */
    public static final int ITEM_0_PAYLOAD = 901;
}
