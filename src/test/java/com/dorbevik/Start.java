package com.dorbevik;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

/**
 * The start (README): runs the backend stand-in, signs the demo user in, launches the manifest's
 * LAUNCHER activity under Robolectric with the manifest's App, prints the texts the first screen
 * shows and writes a screenshot. -Dscreen=NAME (an activity registered in the manifest, simple name
 * of com.dorbevik.activity or a full class name) and -Dextras=key=value,key=value start another one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Store.User user = backend.signIn();
        // The demo user has verified their real name, so the start is not held by the real-name popup.
        user.isAuth = 2;
        user.realname = "演示用户";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = launchIntent(app, System.getProperty("screen", ""));
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) intent.putExtra(extra.substring(0, eq).trim(), extra.substring(eq + 1).trim());
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();

        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        }
        File out = new File(System.getProperty("out", "target/start/screen.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        System.out.println("==== " + app.getClass().getName() + " / " + screen.getName() + " (backend " + backend.server.url() + ")");
        for (String text : texts) System.out.println(text);
        System.out.println("==== screenshot: " + out);
    }

    /** The manifest's LAUNCHER activity, or the registered activity the property names. */
    private static Intent launchIntent(Application app, String name) throws PackageManager.NameNotFoundException {
        if (name.isEmpty()) {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launcher == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
            return launcher;
        }
        String className = name.contains(".") ? name : "com.dorbevik.activity." + name;
        Intent intent = new Intent().setClassName(app, className);
        app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        return intent;
    }

    /** Runs the main looper until the screen's requests have been answered and nothing new arrives for a second. */
    private void settle() {
        long end = System.currentTimeMillis() + 20_000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            Backend.await(() -> true);
            int now = backend.server.received.size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
