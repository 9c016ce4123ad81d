// Stand-in for the XPopup library (not served by any registry here): a popup placed below (or above) its anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getChildAt(0);
        if (atView == null || content == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int anchorTop = anchor[1] - self[1];
        int below = anchorTop + atView.getHeight();
        boolean above = popupPosition == PopupPosition.Top
                || (popupPosition == null && below + h > getHeight() && anchorTop >= h);
        int y = above ? anchorTop - h : below;
        int x = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - w));
        content.layout(x, y, x + w, y + h);
    }
}
