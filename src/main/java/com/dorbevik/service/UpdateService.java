/*
 * Downloads the APK at the static LoadApkUrl on a background thread while the updating flag is up,
 * then starts the package installer on the main thread. onStartCommand starts at most one download
 * at a time, and a bound component reads the same flag through UpdateBinder. Data is written under
 * a temporary name and renamed on success, and the service stops itself when the download ends
 * either way.
 */
package com.dorbevik.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK from LoadApkUrl into the app's files (update.apk) on a worker thread and
 * hands it to the system's installer. The bound activity asks the UpdateBinder whether a download
 * is running.
 */
public class UpdateService extends Service {
    /**
     * Must be set before the service is started; while it is null, onStartCommand does nothing.
     */
    public static String LoadApkUrl;
    public static final String APK_NAME = "update.apk";
    /**
     * volatile because the worker thread clears it while the binder reads it on another thread.
     */
    private volatile boolean updating;

    public class UpdateBinder extends Binder {
        public boolean isUpdating() {
            return updating;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new UpdateBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on the main thread, so this check-and-set cannot race with itself; a
        // start during a running download is ignored.
        if (!updating && LoadApkUrl != null) {
            updating = true;
            new Thread(this::download).start();
        }
        // Not restarted after the process is killed; a lost download has to be started again.
        return START_NOT_STICKY;
    }

    private void download() {
        // Data goes to update.apk.part first, so a partial download never carries the final name.
        File part = new File(getFilesDir(), APK_NAME + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(LoadApkUrl).build()).execute()) {
            // A non-2xx status is thrown into the catch below, which deletes the partial file.
            if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            File apk = new File(getFilesDir(), APK_NAME);
            part.renameTo(apk);
            // the system's installer takes it from here
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // startActivity is posted to the main looper rather than called from this worker
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> startActivity(install));
        } catch (Exception e) {
            Log.i("update---", e.toString());
            part.delete();
        } finally {
            // Cleared on success and failure alike, so a later start can download again.
            updating = false;
            stopSelf();
        }
    }
}
