/*
 * A centred dialog showing a hotline number and the hours of online service. The hotline row, the
 * online-service row and the close icon all share one caller listener. Nothing here calls dismiss,
 * so closing depends on that listener.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

public class CustomerServicePop extends CenterPopupView {
    private View.OnClickListener onClickListener;
    /**
     * Shown as passed, without formatting: phoneTel after the hotline label, tel_time in brackets
     * after the online-service label.
     */
    private String phoneTel, tel_time;
    private TextView tv_link_tel, tv_customer;
    private ImageView img_close;

    public CustomerServicePop(@NonNull Context context, View.OnClickListener onClickListener, String phoneTel, String tel_time) {
        super(context);
        this.onClickListener = onClickListener;
        this.phoneTel = phoneTel;
        this.tel_time = tel_time;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_customer_service;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_link_tel = findViewById(R.id.tv_link_tel);
        tv_customer = findViewById(R.id.tv_customer);
        tv_link_tel.setOnClickListener(onClickListener);
        tv_customer.setOnClickListener(onClickListener);
        img_close = findViewById(R.id.img_close_service);
        // The close icon gets the caller's listener instead of dismiss().
        img_close.setOnClickListener(onClickListener);
        tv_link_tel.setText("热线电话：" + phoneTel);
        tv_customer.setText("在线客服(" + tel_time + ")");
    }
}
