package com.dorbevik;

import androidx.core.content.FileProvider;

import com.dalrelor.common.utils.LoadingDialogUtils;
import com.dalrelor.common.utils.SharedPreferencesUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import stub.backend.Store;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Starts the backend stand-in for a test and points the app at it through the base-URL setting. */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click debounce is static and re-enabled by a post: a click that ended the last
        // test must not swallow this test's first one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps its roots in a static cache, and every test has a new data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The loading dialog is static too: one that the last test left showing belongs to that test's windows.
        Field dialog = LoadingDialogUtils.class.getDeclaredField("dialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        server = new BackendServer().start();
        SharedPreferencesUtil.putString("base_url", server.url());
        RouterHost.register();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs the demo user in, as the login screen leaves it: token, uid and phone in the preferences. */
    public Store.User signIn() {
        Store.User user = server.store.byMobile.get(Store.DEMO_MOBILE);
        SharedPreferencesUtil.putString("token", server.store.login(user));
        SharedPreferencesUtil.putString("uid", String.valueOf(user.uid));
        SharedPreferencesUtil.putString("phone", user.mobile);
        return user;
    }

    /** Makes a path fail as a lost connection does: the request ends in the app's onError. */
    public void cutOff(String path) {
        server.on(path, call -> {
            throw new IllegalStateException("connection lost");
        });
    }

    /** Pulls the refresh layout's content up (load the next page) or down (refresh), as a user does, and runs the delayed handler. */
    public static void pull(View refresh, boolean up) {
        long t = SystemClock.uptimeMillis();
        int[] y = up ? new int[]{600, 400, 100} : new int[]{100, 300, 600};
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y[0], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y[1], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y[2], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, y[2], 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds (a response has arrived), for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
