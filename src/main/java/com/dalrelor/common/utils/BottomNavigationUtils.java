package com.dalrelor.common.utils;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

/**
 * Stops the tabs from showing their title tooltip on a long press.
 */
public class BottomNavigationUtils {

    public static void clearToast(BottomNavigationView bottomNavigationView, List<Integer> ids) {
        for (Integer id : ids) {
            View item = bottomNavigationView.findViewById(id);
            if (item != null) {
                item.setOnLongClickListener(v -> true);
            }
        }
    }
}
