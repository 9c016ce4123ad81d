/*
 * Static helpers for text fields: copying text to the clipboard, a numeric keyboard with a decimal
 * point, and an input filter that caps the number of decimal places.
 */
package com.dalrelor.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class EditTextUtils {

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When there is no clipboard service, the copy is skipped silently.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }

    /**
     * Makes the field take an amount: digits and one decimal point.
     */
    public static void setEditTextContent(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Refuses any edit that would leave more than digits places after the decimal point.
     */
    public static void setInputDecimals2(EditText editText, final int digits) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Builds the text as it would read after the edit: the kept prefix, the inserted part
            // and the kept suffix.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            if (dot >= 0 && result.length() - dot - 1 > digits) {
                // Returning the replaced span leaves dest unchanged, which rejects the edit;
                // returning null accepts it. For example, with digits 2, typing "5" after "3.14"
                // would give 3 decimals and is refused.
                return dest.subSequence(dstart, dend);
            }
            return null;
        }});
    }
}
