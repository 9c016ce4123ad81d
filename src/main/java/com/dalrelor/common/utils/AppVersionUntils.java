/*
 * Small helpers over the Android context: the package's version name, and a dp-to-pixel conversion
 * that defers to UIUtils.
 */
package com.dalrelor.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version name (compared with the server's version) and dp conversion.
 */
public class AppVersionUntils {

    public static String versionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Returns an empty string, never null, both when the name is unset and when the
            // package lookup fails.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return UIUtils.dp2px(context, dpValue);
    }
}
