/*
 * XPopup centre popup that fills layout_ios_pop with the message and the two button texts given to
 * its constructor. The same listener is set on both buttons, so it must tell them apart by the
 * clicked view's id.
 */
package com.dalrelor.common.wiget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrelor.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Confirm popup: a message with cancel (tv_cancel) and confirm (tv_sure). Both taps go to the
 * caller's listener, which dismisses the popup.
 */
public class IosPop extends CenterPopupView {

    private final View.OnClickListener onClickListener;
    private final String content;
    private final String cancel;
    private final String sure;

    public IosPop(Context context, View.OnClickListener onClickListener, String content, String cancel, String sure) {
        super(context);
        // The values are only stored here and are applied in onCreate, where the popup's views are
        // looked up.
        this.onClickListener = onClickListener;
        this.content = content;
        this.cancel = cancel;
        this.sure = sure;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ios_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvCancel.setOnClickListener(onClickListener);
        tvSure.setOnClickListener(onClickListener);
    }
}
