// Stand-in for the Soul library, which no registry serves.
package com.ys.soul;

import android.app.Application;
import android.content.Context;

import com.velraria.mid_common.utils.LogUtil;

public class Soul {
    public static void litBonfire(Context context, boolean debug) {
        LogUtil.e("Soul litBonfire debug=" + debug);
    }

    public static String getUserAgent(Application application) {
        return System.getProperty("http.agent");
    }
}
