/*
 * Builds one row per product attribute, each holding a TagFlowLayout of that attribute's values.
 * Every bind gives the row a fresh TagAdapter whose tags are selected according to each value's
 * checked flag. A tap reports the row and tag positions to the registered FlowLayoutInterFace,
 * then rebinds the whole list so the flags are read again.
 */
package com.dorbevik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrelor.network.bean.GoodsInnerBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * An attribute of a product (colour, size, ...) with its values as tags; tapping a value tells
 * the popup which attribute and value were chosen.
 */
public class AttributeAdapter extends BaseQuickAdapter<GoodsInnerBean.AttrListBean, BaseViewHolder> {
    /**
     * Null until setFlowLayoutInterFace is called; while null, a tap only triggers the rebind.
     */
    private FlowLayoutInterFace flowLayoutInterFace;

    public AttributeAdapter(List<GoodsInnerBean.AttrListBean> data) {
        super(R.layout.layout_attribute_item, data);
    }

    public void setFlowLayoutInterFace(FlowLayoutInterFace flowLayoutInterFace) {
        this.flowLayoutInterFace = flowLayoutInterFace;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsInnerBean.AttrListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TagFlowLayout flowLayout = helper.getView(R.id.id_flowlayout);
        // Captured when the row is bound, so the listener reports this index rather than the row's
        // position at tap time.
        int pos = helper.getLayoutPosition();
        // A new TagAdapter replaces the old one on every bind, so a recycled row never shows
        // another attribute's tags.
        flowLayout.setAdapter(new TagAdapter<GoodsInnerBean.AttrListBean.ValuesBean>(item.getValues()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsInnerBean.AttrListBean.ValuesBean value) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_attribute_tag, parent, false);
                tv.setText(value.getValue());
                // Selection comes only from the value's checked flag, not from the flow layout's
                // own selection state.
                tv.setSelected(value.isChecked());
                tv.setOnClickListener(v -> {
                    if (flowLayoutInterFace != null) {
                        flowLayoutInterFace.getFlowLayoutPos(pos, position);
                    }
                    // This calls the outer RecyclerView adapter's notifyDataSetChanged, so every
                    // attribute row is rebound and any change the callback made to checked flags
                    // appears. For example, tapping the third value of the second attribute
                    // reports (1, 2) and then redraws all rows.
                    notifyDataSetChanged();
                });
                return tv;
            }
        });
    }

    public interface FlowLayoutInterFace {
        void getFlowLayoutPos(int pos, int flowlayoutpos);
    }
}
