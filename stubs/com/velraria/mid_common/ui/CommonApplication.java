// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.ui;

import android.app.Application;

public class CommonApplication extends Application {
}
