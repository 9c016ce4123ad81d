/*
 * EditText that hides its own background and cursor and paints six boxes itself, drawing each
 * entered character centred in its box. A LengthFilter limits input to numbers and six characters.
 * A TextWatcher calls the listener each time the text reaches exactly six, so deleting and
 * retyping the last digit calls it again.
 */
package com.dalrelor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalrelor.common.utils.OnInputListener;

/**
 * Code entry drawn as a row of boxes, one digit in each. The listener is told once all boxes are
 * filled.
 */
public class SplitEditTextView extends AppCompatEditText {

    /**
     * Drives the length filter, the completion check and the number of boxes drawn, so all three
     * stay in step.
     */
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Testing for equality is enough because the filter stops the text from growing
                // past six.
                if (s.length() == COUNT && onInputListener != null) {
                    onInputListener.onInputFinished(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the field at least 48 dp tall so the boxes have room.
        int min = (int) (48 * getResources().getDisplayMetrics().density);
        if (getMeasuredHeight() < min) {
            setMeasuredDimension(getMeasuredWidth(), min);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of the width share per box and the height less the stroke.
        // For example, at 360 px wide and density 2, the gap is 16 and (360 - 80) / 6 ≈ 46.7; with
        // a height of 96 the box is 46.7.
        float box = Math.min((getWidth() - gap * (COUNT - 1)) / COUNT, getHeight() - boxPaint.getStrokeWidth());
        // Centres the row horizontally; with the numbers above, the row spans exactly 360, so left
        // is 0 and top is (96 - 46.7) / 2 ≈ 24.7.
        float left = (getWidth() - box * COUNT - gap * (COUNT - 1)) / 2f;
        float top = (getHeight() - box) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        float baseline = top + box / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (box + gap);
            canvas.drawRect(new RectF(x, top, x + box, top + box), boxPaint);
            // Boxes beyond the current text length are drawn empty.
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), x + box / 2f, baseline, textPaint);
            }
        }
    }
}
