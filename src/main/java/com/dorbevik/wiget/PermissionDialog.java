/*
 * Static helpers that each build and show an AlertDialog on the given context. showRationaleDialog
 * settles a PermissionsDispatcher request, and showDialog opens the app's page in system settings.
 */
package com.dorbevik.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permissions.dispatcher.PermissionRequest;

/**
 * Dialogs of the permission flow: why a permission is needed, and where to grant it once the
 * system no longer asks.
 */
public class PermissionDialog {

    /**
     * The dialog cannot be cancelled, so the user must pick a button, and the request is either
     * proceeded or cancelled.
     */
    public static void showRationaleDialog(int messageResId, final PermissionRequest request, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * This dialog can be cancelled, and its negative button only closes it; the caller gets no
     * result either way.
     */
    public static void showDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("权限已被禁止，请在设置中打开所需权限")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // NEW_TASK lets a context that is not an activity start the settings screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
