/*
 * Reports whether external storage is currently mounted for reading and writing.
 */
package com.dalrelor.common.utils;

import android.os.Environment;

public class FileUtils {

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
