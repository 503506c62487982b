// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.utils;

public class Jao88Util {
    private static final long WINDOW_MS = 1000;
    private static long lastClick;

    /** True when a request was let through less than WINDOW_MS ago; else records now. */
    public static synchronized boolean isFastClick() {
        // The wall clock, which keeps running across Robolectric's tests, unlike SystemClock.
        long now = System.currentTimeMillis();
        if (lastClick != 0 && now - lastClick < WINDOW_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
