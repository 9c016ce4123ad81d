package com.dalrelor.common.utils;

/**
 * Told by SplitEditTextView when every box has been filled.
 */
public interface OnInputListener {

    void onInputFinished(String content);
}
