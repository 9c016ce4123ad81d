package com.dalrelor.common.utils;

/**
 * The signed-in user's values and the server address, read from the preferences. "-1" is the
 * token of a signed-out user.
 */
public class SharedConstants {

    private static final String DEFAULT_URL = "https://app.mall.example/";

    public static String getToken() {
        return SharedPreferencesUtil.getString("token", "-1");
    }

    public static String getUid() {
        return SharedPreferencesUtil.getString("uid", "");
    }

    public static String getPhone() {
        return SharedPreferencesUtil.getString("phone", "");
    }

    /**
     * Base URL of the API: the "base_url" preference, or the production host when it is unset.
     */
    public static String getUrl() {
        return SharedPreferencesUtil.getString("base_url", DEFAULT_URL);
    }
}
