// Stand-in for Android-PickerView (not served by any registry here): a dialog with up to three linked wheels and a confirm button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private final Dialog dialog;
    private final LinearLayout container;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int textSizeSp, boolean[] cyclic) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = button(context, title);
        titleView.setTextColor(Color.BLACK);
        TextView submit = button(context, "确定");
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        container.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        LinearLayout row = new LinearLayout(context);
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setTextColor(textColorCenter);
            wheels[i].setTextSize(textSizePx);
            wheels[i].setCyclic(cyclic[i]);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
        container.addView(row);

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(texts(options1));
        fill(1);
    }

    /** Refills the wheels after the one at level changed, from the options under the selected ones. */
    private void fill(int level) {
        int i1 = wheels[0].getCurrentItem();
        if (level == 1) {
            wheels[1].setItems(texts(options2 != null && i1 < options2.size() ? options2.get(i1) : null));
        }
        int i2 = wheels[1].getCurrentItem();
        List<? extends List<?>> under1 = options3 != null && i1 < options3.size() ? options3.get(i1) : null;
        wheels[2].setItems(texts(under1 != null && i2 < under1.size() ? under1.get(i2) : null));
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
    }

    /** An option shows its getPickerViewText() when it has one, else its toString(). */
    private static List<String> texts(List<?> options) {
        if (options == null) {
            return Collections.emptyList();
        }
        List<String> texts = new ArrayList<>();
        for (Object option : options) {
            String text;
            try {
                // Any option with a public getPickerViewText() method is asked for its text, found
                // by reflection; the library calls that method only on options that implement its
                // IPickerViewData interface and shows toString() for all others.
                text = String.valueOf(option.getClass().getMethod("getPickerViewText").invoke(option));
            } catch (ReflectiveOperationException | NullPointerException e) {
                text = String.valueOf(option);
            }
            texts.add(text);
        }
        return texts;
    }

    /**
     * Never null here, because the constructor always builds the dialog; in the library this
     * returns null unless the builder was set with isDialog(true).
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
