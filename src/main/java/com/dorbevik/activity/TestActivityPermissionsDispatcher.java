/*
 * Checks and requests the camera and storage permissions before TestActivity opens its photo
 * popup, then maps the request result to the activity's grant, denial or never-ask handlers. The
 * same permission array and request code are used both when asking and when matching results, so
 * they must stay together.
 */
package com.dorbevik.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class to check and request runtime permissions for TestActivity.
 */
final class TestActivityPermissionsDispatcher {
  private static final int REQUEST_GETPHOTO = 18;

  /**
   * All three permissions are checked as a group, so a single missing or denied one counts as
   * denial.
   */
  private static final String[] PERMISSION_GETPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private TestActivityPermissionsDispatcher() {
  }

  static void getPhotoWithPermissionCheck(TestActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPHOTO)) {
      target.getPhoto();
    } else {
      // When a rationale is due, the activity explains first, and the request object asks later
      // through proceed.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETPHOTO)) {
        target.showRationale(new TestActivityGetPhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(TestActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPhoto();
      } else {
        // After a denial, no rationale being due means the user chose not to be asked again, so
        // multiNeverAsk runs instead of multiDenied.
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

  private static final class TestActivityGetPhotoPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a finished activity alive; proceed
     * and cancel do nothing once it is gone.
     */
    private final WeakReference<TestActivity> weakTarget;

    private TestActivityGetPhotoPermissionRequest(TestActivity target) {
      this.weakTarget = new WeakReference<TestActivity>(target);
    }

    @Override
    public void proceed() {
      TestActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETPHOTO, REQUEST_GETPHOTO);
    }

    @Override
    public void cancel() {
      TestActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDenied();
    }
  }
}
