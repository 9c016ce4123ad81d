package com.dalrelor.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.dalrelor.common.R;

/**
 * One loading dialog at a time: showProgress replaces any dialog still showing, dismiss closes it.
 */
public class LoadingDialogUtils {

    private static Dialog dialog;

    public static void showProgress(Context context) {
        dismiss();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(R.layout.layout_loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window of its screen is already gone
            }
            dialog = null;
        }
    }
}
