// Stand-in for EasyPhotos (not served by any registry here): starts the picker screen over the app's pictures folder.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    static ImageEngine imageEngine;

    /** The newest picture in the folder stands for the photo the camera takes. */
    public static Builder createCamera(Activity activity, boolean isUseSystemCamera) {
        return new Builder(activity, true);
    }

    public static Builder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        imageEngine = engine;
        return new Builder(activity, false);
    }

    public static class Builder {
        private final Activity activity;
        private final boolean camera;

        Builder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        /** No camera app is started here, so no file is shared with one. */
        public Builder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
