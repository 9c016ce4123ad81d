/*
 * Lists a parcel's tracking lines as plain text, one line per row.
 */
package com.dorbevik.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import java.util.List;

public class MyPackageInfoAdapter extends BaseQuickAdapter<String,
        BaseViewHolder> {
    public MyPackageInfoAdapter(List<String> data) {
        super(R.layout.layout_my_package_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_name, item);
        // Only the last row hides its divider: with three lines, position 2 equals size minus 1.
        // The other branch shows the divider again because holders are recycled.
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
