/*
 * Decides how RealNamePhotoActivity.getPhoto is reached. If the camera, read-storage and
 * write-storage permissions are all held, it runs at once. Otherwise the activity shows a
 * rationale or the system request is made, and the answer comes back through
 * onRequestPermissionsResult.
 */
package com.dorbevik.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RealNamePhotoActivityPermissionsDispatcher{
    /**
     * Request code 9 ties the system's answer back to this flow; other codes fall to the default
     * branch and are ignored.
     */
    private static final int REQUEST_GETPHOTO = 9;
    private static final String[] PERMISSION_GETPHOTO =
            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    private RealNamePhotoActivityPermissionsDispatcher() {
    }

    static void getPhotoWithPermissionCheck(RealNamePhotoActivity target){
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHOTO)) {
            target.getPhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
                target.showRationale(new RealNamePhotoActivityGetPhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
            }
        }
    }

    static void onRequestPermissionsResult(RealNamePhotoActivity target, int requestCode, int[] grantResults){
        switch (requestCode) {
            case REQUEST_GETPHOTO:
                // verifyPermissions needs every entry in grantResults to be granted; one refusal
                // takes the denial branch.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getPhoto();
                } else {
                    // If no rationale is advised after a refusal, the user chose never ask again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
                        target.multiNeverAsk();
                    } else {
                        target.multiDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale dialog. The weak reference lets the activity be collected in the
     * meantime, and proceed or cancel then do nothing.
     */
    private static final class RealNamePhotoActivityGetPhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<RealNamePhotoActivity> weakTarget;

        private RealNamePhotoActivityGetPhotoPermissionRequest(RealNamePhotoActivity target) {
            this.weakTarget = new WeakReference<RealNamePhotoActivity>(target);
        }

        @Override
        public void proceed() {
            RealNamePhotoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
        }

        @Override
        public void cancel() {
            RealNamePhotoActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDenied();
        }
    }
}
