package com.dalrelor.common.utils;

import android.content.Context;

/**
 * The rounded-corner transformation used for goods pictures: 5 dp on all four corners.
 */
public class ImageCornerTransformUtils {

    public static CornerTransformUtils getCornerTransformUtils(Context context) {
        return new CornerTransformUtils(context, UIUtils.dp2px(context, 5));
    }
}
