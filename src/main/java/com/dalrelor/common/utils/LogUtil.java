package com.dalrelor.common.utils;

import android.util.Log;

/**
 * Debug log; long messages are split so logcat does not cut them.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final int CHUNK = 3000;

    public static void d(String msg) {
        if (msg == null) {
            return;
        }
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.d(TAG, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}
