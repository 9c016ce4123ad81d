/*
 * Binds each store's logo, name and description. When the adapter is built as removable, it also
 * shows a tv_delete view whose taps reach the host as child clicks.
 */
package com.dorbevik.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.common.wiget.CircleImageView;
import com.dalrelor.network.bean.StoreListBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A store row of a store listing; with removable set it offers to unfollow the store.
 */
public class StoreAdapter extends BaseQuickAdapter<StoreListBean.StoreBean, BaseViewHolder> {
    /**
     * Fixed at construction. true shows tv_delete on every row and false hides it on every row.
     */
    private final boolean removable;

    public StoreAdapter(List<StoreListBean.StoreBean> data, boolean removable) {
        super(R.layout.layout_store_item, data);
        this.removable = removable;
        // Registered even when the adapter is not removable. In that case the view is GONE and
        // receives no taps.
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StoreListBean.StoreBean item) {
        // my_header_ico is the placeholder and the error image for the round logo.
        Glide.with(getContext()).load(item.getLogo()).placeholder(com.dalrelor.common.R.drawable.my_header_ico)
                .error(com.dalrelor.common.R.drawable.my_header_ico).into((CircleImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_des, item.getDes());
        helper.setGone(R.id.tv_delete, !removable);
    }
}
