package com.dalrelor.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts; a call from a background thread (e.g. an OkHttp interceptor) is posted to the main
 * thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showMsg(final Context context, final String msg) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showMsg(Context context, int resId) {
        if (context != null) {
            showMsg(context, context.getString(resId));
        }
    }
}
