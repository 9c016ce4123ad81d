/*
 * Starts the camera or the gallery picker for result on the given activity. When the activity
 * passes its results to attachToActivityForResult, the chosen image becomes a file in the app's
 * cache and goes to the listener, after a square crop if isCrop is set. Camera and crop outputs
 * use FileProvider URIs so other apps can write them, and the pending photo and crop files wait in
 * fields between the start and the result.
 */
package com.dorbevik.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, optionally lets the user crop it,
 * and hands the resulting file to the listener. The screen forwards onActivityResult to
 * attachToActivityForResult.
 */
public class TakePhotoUtils {

    /**
     * The host activity must not reuse these codes for its own startActivityForResult calls, since
     * attachToActivityForResult matches on them.
     */
    private static final int REQUEST_TAKE = 1201;
    private static final int REQUEST_PICK = 1202;
    private static final int REQUEST_CROP = 1203;
    /**
     * Must match a FileProvider declared with this authority, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.qinqin.manhua.ml.fileprovider";

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean isCrop;
    /**
     * Set when a request starts and read when its result arrives; a newer request overwrites it.
     */
    private File photoFile;
    private File cropFile;

    public TakePhotoUtils(Activity activity, PhotoSelectListener listener, boolean isCrop) {
        this.activity = activity;
        this.listener = listener;
        this.isCrop = isCrop;
    }

    public void takePhoto() {
        photoFile = newFile("photo");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TAKE) {
            done(photoFile);
        } else if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            // The picked content URI is copied into a cache file so the listener gets a File; a
            // null stream copies nothing, and an IOException returns without calling the listener.
            File picked = newFile("pick");
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picked)) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return;
            }
            done(picked);
        } else if (requestCode == REQUEST_CROP) {
            listener.onFinish(cropFile, Uri.fromFile(cropFile));
        }
    }

    private void done(File file) {
        if (!isCrop) {
            listener.onFinish(file, Uri.fromFile(file));
            return;
        }
        // A 1:1 crop is written to a new cache file; if no app handles the crop action, the
        // uncropped file is delivered instead.
        cropFile = newFile("crop");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onFinish(file, Uri.fromFile(file));
            return;
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private File newFile(String prefix) {
        // External cache when available, otherwise internal cache; names are prefix_<millis>.jpg,
        // e.g. crop_<millis>.jpg.
        return new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(activity, AUTHORITY, file);
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
