/*
 * Gates `MainActivity.getPhoto` behind the phone-state and external-storage permissions. If both
 * are held it runs at once; otherwise it shows the activity's rationale or asks the system. The
 * activity forwards the system result back here, which runs `getPhoto` or reports a denial.
 */
package com.dorbevik;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  /**
   * Matched in `onRequestPermissionsResult`; any other code is ignored.
   */
  private static final int REQUEST_GETPHOTO = 6;

  private static final String[] PERMISSION_GETPHOTO = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MainActivityPermissionsDispatcher() {
  }

  static void getPhotoWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHOTO)) {
      target.getPhoto();
    } else {
      // True after an earlier denial without "don't ask again", so the activity explains the
      // request first.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
        target.showRationale(new MainActivityGetPhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPhoto();
      } else {
        // After a denial, no rationale means the user chose never to be asked again.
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

  private static final class MainActivityGetPhotoPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets a pending rationale avoid holding a destroyed activity; `proceed` and
     * `cancel` then do nothing.
     */
    private final WeakReference<MainActivity> weakTarget;

    private MainActivityGetPhotoPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<MainActivity>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
