/*
 * A popup attached to an anchor view that offers two choices, goods and shop. Both go to one
 * caller listener, which receives the tapped view. SType sets which choice is drawn in the
 * money-red colour.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.qinqin.manhua.ml.R;

public class CustomAttachPopup extends AttachPopupView {
    private View.OnClickListener onClickListener;
    private TextView tv_goods, tv_shop;
    /**
     * 1 highlights goods; any other value highlights shop.
     */
    private int SType = 1;

    public CustomAttachPopup(@NonNull Context context, View.OnClickListener onClickListener, int SType) {
        super(context);
        this.onClickListener = onClickListener;
        this.SType = SType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_goods = findViewById(R.id.tv_goods);
        tv_shop = findViewById(R.id.tv_shop);
        tv_goods.setOnClickListener(onClickListener);
        tv_shop.setOnClickListener(onClickListener);
        // Only one of the two is recoloured; the other keeps its layout colour.
        if (SType == 1) {
            tv_goods.setTextColor(getResources().getColor(com.dalrelor.common.R.color.money_red));
        } else {
            tv_shop.setTextColor(getResources().getColor(com.dalrelor.common.R.color.money_red));
        }
    }
}
