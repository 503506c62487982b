// Stand-in for the game engine's activity: declares the hooks the game calls and hands results back.
package com.wyhj.fjjh;

import android.app.Activity;

import com.velraria.mid_common.utils.LogUtil;

public abstract class GameMainActivity extends Activity {
    public abstract void SDKLogin();

    public abstract void SDKLogout();

    public abstract void SDKPay(int rmb, String SDKUid, String roleName, String itemId, String productName,
            String roleId, String serverId, String orderId, String callbackUrl, String extra1, String extra2,
            String serverName, String roleLevel, String loginToken, String product_num, int coins, int origin_money);

    public abstract void SDKLoginGame(String uid, String serverId, String roleId, String roleName, String serverName,
            String level, String extra1, String extra2, String extra3, String createRoleTime, String extra4);

    public abstract void SDKCreateRole(String uid, String serverId, String roleId, String roleName, String serverName,
            String level, String extra1, String extra2, String extra3, String createRoleTime, String extra4);

    public abstract void SDKPlayerInfo(String uid, String serverId, String roleId, String roleName, String serverName,
            String level, String extra1, String sociaty, String extra2, String createRoleTime, String extra3);

    public abstract void showUserAgrement();

    public abstract void showUserAgrement(String url);

    public abstract void helpService(String uid, String serverId, String roleName, String roleId);

    public abstract void SDKShowCancelAccount();

    public abstract String SDKChannelId();

    /** The game receives a result here. */
    public void sendCallback(String code, String data) {
        LogUtil.e("sendCallback " + code + " " + data);
    }
}
