package com.dorbevik;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The host's part of ARouter under Robolectric. On a device the Gradle register plugin hands the
 * generated route classes to LogisticsCenter at init, as there is no dex here to scan for them;
 * this registers the same classes, then reruns ARouter's after-init step, which looks up its
 * interceptor service through those routes.
 */
public class RouterHost {
    private static final String[] GENERATED = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : GENERATED) {
                register.invoke(null, name);
            }
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's routes could not be registered", e);
        }
    }
}
