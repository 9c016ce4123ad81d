/*
 * Centre popup that puts the text given at construction into tv_content and closes on tv_sure; it
 * reports nothing back to the caller.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

/**
 * Centred popup that shows the treasure chest's rules text.
 */
public class PalyMothodPop extends CenterPopupView {
    /**
     * Set once by the constructor and read in onCreate, after the layout is inflated.
     */
    String info;

    public PalyMothodPop(@NonNull Context context, String info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_paly_mothod_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(info);
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
