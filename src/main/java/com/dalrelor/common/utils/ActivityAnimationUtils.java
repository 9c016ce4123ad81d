package com.dalrelor.common.utils;

import android.app.Activity;

import com.dalrelor.common.R;

/**
 * Transitions for opening a screen (it slides in from the right) and for leaving one (the
 * previous screen comes back from the left).
 */
public class ActivityAnimationUtils {

    public static void inActivity(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.anim_left_out);
        }
    }

    public static void outActivity(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_in_from_left, R.anim.anim_right_out);
        }
    }
}
