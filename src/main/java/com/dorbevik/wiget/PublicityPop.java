/*
 * Centre popup that shows the notice in tv_content and closes on tv_sure; both ids come from the
 * network module's R, not the app's.
 */
package com.dorbevik.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qinqin.manhua.ml.R;

/**
 * The term's public notice.
 */
public class PublicityPop extends CenterPopupView {
    /**
     * Read in onCreate, once the layout exists.
     */
    private String notice;

    public PublicityPop(Context context, String notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_publicity_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(com.dalrelor.network.R.id.tv_content)).setText(notice);
        findViewById(com.dalrelor.network.R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
