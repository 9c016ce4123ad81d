/*
 * A Dialog with a fixed layout whose notes text, forced mode and update action are set by the
 * caller after construction.
 */
package com.dorbevik.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qinqin.manhua.ml.R;

/**
 * The new-version dialog: the update notes and the update button. A forced update hides
 * "later" and can't be dismissed by back or an outside touch.
 */
public class AppUpdateDialog extends Dialog {
    private TextView tv_update_text, tv_update, tv_cancel;

    public AppUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_app_update_dialog);
        tv_update_text = findViewById(R.id.tv_update_text);
        tv_update = findViewById(R.id.tv_update);
        // The cancel view's id comes from the common module's R; tapping it cancels the dialog.
        tv_cancel = findViewById(com.dalrelor.common.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setUpdateText(String text) {
        tv_update_text.setText(text);
    }

    public void setForceUpdate(Context context, boolean force) {
        // force true blocks back and outside-touch cancelling and removes the cancel view; false
        // restores all three.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        tv_cancel.setVisibility(force ? View.GONE : View.VISIBLE);
    }

    public void setOnUpdate(View.OnClickListener onClickListener) {
        // Replaces the update button's listener; the dialog does not dismiss itself on this tap.
        tv_update.setOnClickListener(onClickListener);
    }
}
