/*
 * Binds each address bean to a row showing name, phone and address, plus a default label whose
 * text and colour follow the bean's state. Only the default and delete views report child clicks.
 */
package com.dorbevik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.network.bean.AddressManagerBean;
import com.qinqin.manhua.ml.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * One delivery address; state 1 marks the default one.
 */
public class AddressManagerAdapter extends BaseQuickAdapter<AddressManagerBean.AddressManagerListBean, BaseViewHolder> {
    public AddressManagerAdapter(List<AddressManagerBean.AddressManagerListBean> data) {
        super(R.layout.layout_address_manager_item, data);
        // Only tv_default and tv_delete pass their taps to the adapter's child-click listener; the
        // rest of the row does not.
        addChildClickViewIds(R.id.tv_default, R.id.tv_delete);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AddressManagerBean.AddressManagerListBean item) {
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getAddress());
        // Any state other than 1, such as 0 or 2, gets the "set as default" label in grey. Text
        // and colour use the same test, so they always agree.
        helper.setText(R.id.tv_default, item.getState() == 1 ? "默认地址" : "设为默认");
        helper.setTextColorRes(R.id.tv_default, item.getState() == 1 ? R.color.money_red : R.color.txt_color99);
    }
}
