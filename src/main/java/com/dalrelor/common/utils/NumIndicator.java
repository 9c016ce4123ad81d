/*
 * Banner indicator drawn as a fixed 40 by 20 dp rounded rectangle with a 10 dp radius and white
 * centred text such as "2/5". With one page or none it measures 0 by 0 and draws nothing.
 */
package com.dalrelor.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as "n/total" at the bottom right.
 */
public class NumIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        super(context);
        width = UIUtils.dp2px(context, 40);
        height = UIUtils.dp2px(context, 20);
        radius = UIUtils.dp2px(context, 10);
        mPaint.setTextSize(UIUtils.dp2px(context, 12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        getIndicatorConfig().setGravity(IndicatorConfig.Direction.RIGHT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getIndicatorConfig().getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getIndicatorConfig().getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mPaint.setColor(0x80000000);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The position is zero-based, hence the +1: the third of five pages shows "3/5".
        String text = (getIndicatorConfig().getCurrentPosition() + 1) + "/" + count;
        // Moves the baseline down by half of ascent plus descent so the text sits vertically
        // centred. Ascent is negative, so the baseline lands below the middle.
        float baseline = height / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
