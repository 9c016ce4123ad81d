/*
 * RecyclerView decoration that gives every item the same four offsets, looked up by name in the
 * map passed in.
 */
package com.dalrelor.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Spacing around every item, in pixels, from the keys top_decoration, bottom_decoration,
 * left_decoration and right_decoration (a missing key is 0).
 */
public class SpacesItemDecorationUtils extends RecyclerView.ItemDecoration {

    /**
     * The caller's map is stored as is, so later changes to it take effect on the next layout.
     */
    private final HashMap<String, Integer> spaces;

    public SpacesItemDecorationUtils(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    private int space(String key) {
        // A missing key, or one mapped to null, counts as 0 pixels.
        Integer value = spaces.get(key);
        return value == null ? 0 : value;
    }
}
