// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.callback;

import android.os.Bundle;

public interface MidCallback {
    void onSuccess(Bundle data);

    void onFail(int code, String errMsg);
}
