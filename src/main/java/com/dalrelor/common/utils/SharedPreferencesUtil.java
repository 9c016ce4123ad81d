/*
 * Static holder for one private preferences file, app_config. init must run before any get or put,
 * since both use the field it sets.
 */
package com.dalrelor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. App calls init at start.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "app_config";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is what gets kept, so passing an activity here does not hold on
        // to that activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
