package com.dorbevik.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CommonTools {

    /**
     * Whether an app that handles Alipay's "alipays:" links is installed.
     */
    public static boolean isAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
