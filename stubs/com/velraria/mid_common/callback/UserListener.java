// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.callback;

import com.velraria.mid_common.bean.Jao88UserInfo;

public interface UserListener {
    void loginSuccess(Jao88UserInfo userInfo);

    void loginFail(int code, String errMsg);

    void logout();

    void resume();
}
