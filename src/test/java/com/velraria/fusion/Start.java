// The start, not a test: Robolectric hosts the app, MyApp from the manifest, then MainActivity.
package com.velraria.fusion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().SDKLogin();
        controller.pause().stop().destroy();
    }
}
