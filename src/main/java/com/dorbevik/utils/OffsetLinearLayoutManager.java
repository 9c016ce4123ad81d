/*
 * Records each laid-out row's height by adapter position after every layout pass, and computes the
 * vertical scroll offset as the hidden part of the first visible row plus the stored heights of
 * all rows above it.
 */
package com.dorbevik.utils;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose computeVerticalScrollOffset is the real distance scrolled in
 * pixels, summing the heights of the rows above the first visible one.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final SparseIntArray heights = new SparseIntArray();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        // getY of the first visible row is zero or negative, so negating gives how much of it is
        // scrolled off; rows 0 and 1 stored as 200 and 300 with row 2 at y -50 give 550. A
        // position never laid out adds 0.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            offset += heights.get(i);
        }
        return offset;
    }
}
