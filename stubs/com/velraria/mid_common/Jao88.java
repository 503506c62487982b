// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves:
// a guest sign-in kept on the device, a payment that always answers unpaid, and logged reports.
package com.velraria.mid_common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.velraria.mid_common.bean.Jao88UserInfo;
import com.velraria.mid_common.callback.MidCallback;
import com.velraria.mid_common.callback.UserListener;
import com.velraria.mid_common.config.ChannelConfig;
import com.velraria.mid_common.config.Jao88Config;
import com.velraria.mid_common.config.PayInfo;
import com.velraria.mid_common.config.RoleInfo;
import com.velraria.mid_common.utils.LogUtil;

import java.util.UUID;

public class Jao88 {
    private static final Jao88 INSTANCE = new Jao88();
    private UserListener userListener;
    private boolean initialised;

    public static Jao88 getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application application) {
        LogUtil.e("Jao88 initApplication gameId=" + Jao88Config.gameId + " channel=" + ChannelConfig.game_channel
                + " channelId=" + ChannelConfig.Jao88ChannelId + " productUnit=" + ChannelConfig.productUnit);
    }

    public void attachBaseContext(Application application, Context base) {
        LogUtil.e("Jao88 attachBaseContext");
    }

    public void onConfigurationChanged(Application application, Configuration newConfig) {
        LogUtil.e("Jao88 application onConfigurationChanged");
    }

    public void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public void init(Activity activity, MidCallback callback) {
        initialised = true;
        LogUtil.e("Jao88 init");
        callback.onSuccess(new Bundle());
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        activity.setRequestedOrientation(ChannelConfig.screenOrientation);
        LogUtil.e("Jao88 onCreate orientation=" + ChannelConfig.screenOrientation);
    }

    /** Signs in a guest: the user id is kept on the device, the token is new at each login. */
    public void login(Activity activity) {
        LogUtil.e("Jao88 login initialised=" + initialised);
        SharedPreferences prefs = activity.getSharedPreferences("jao88", Context.MODE_PRIVATE);
        String id = prefs.getString("userId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("userId", id).apply();
        }
        Jao88UserInfo userInfo = new Jao88UserInfo();
        userInfo.id = id;
        userInfo.token = UUID.randomUUID().toString();
        userListener.loginSuccess(userInfo);
    }

    public void logout(Activity activity) {
        LogUtil.e("Jao88 logout");
        userListener.logout();
    }

    /** Billing is not to be had here: every order answers unpaid, then the pay window closes. */
    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
        LogUtil.e("Jao88 recharge orderId=" + payInfo.orderId + " money=" + payInfo.money + " productId="
                + payInfo.productId + " productName=" + payInfo.productName + " roleId=" + payInfo.roleId
                + " roleName=" + payInfo.roleName + " serverId=" + payInfo.serverId + " extra1=" + payInfo.extra1);
        callback.onFail(-1, "unpaid");
        LogUtil.e("Jao88 recharge unpaid");
        userListener.resume();
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
        logRole("loadGameInfo", roleInfo);
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
        logRole("createRoleInfo", roleInfo);
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
        logRole("upgradeRoleInfo", roleInfo);
    }

    private void logRole(String report, RoleInfo r) {
        LogUtil.e("Jao88 " + report + " uid=" + r.uid + " serverId=" + r.serverId + " serverName=" + r.serverName
                + " roleId=" + r.roleId + " roleName=" + r.roleName + " level=" + r.level
                + " createRoleTime=" + r.createRoleTime);
    }

    public void showUserAgrement(Activity activity) {
        LogUtil.e("Jao88 showUserAgrement");
    }

    public void showUserAgrement(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            showUserAgrement(activity);
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
        LogUtil.e("Jao88 showHelpService uid=" + uid + " serverId=" + serverId + " roleName=" + roleName
                + " roleId=" + roleId);
    }

    public void SDKShowCancelAccount(Activity activity) {
        LogUtil.e("Jao88 SDKShowCancelAccount");
    }

    public void onStart(Activity activity) {
        LogUtil.e("Jao88 onStart");
    }

    public void onResume(Activity activity) {
        LogUtil.e("Jao88 onResume");
    }

    public void onPause(Activity activity) {
        LogUtil.e("Jao88 onPause");
    }

    public void onRestart(Activity activity) {
        LogUtil.e("Jao88 onRestart");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        LogUtil.e("Jao88 onNewIntent");
    }

    public void onStop(Activity activity) {
        LogUtil.e("Jao88 onStop");
    }

    public void onDestroy(Activity activity) {
        LogUtil.e("Jao88 onDestroy");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.e("Jao88 onRequestPermissionsResult " + requestCode);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        LogUtil.e("Jao88 onConfigurationChanged");
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        LogUtil.e("Jao88 onWindowFocusChanged " + hasFocus);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.e("Jao88 onSaveInstanceState");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.e("Jao88 onActivityResult " + requestCode + " " + resultCode);
    }

    public void onBackPressed(Activity activity) {
        LogUtil.e("Jao88 onBackPressed");
        activity.finish();
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        LogUtil.e("Jao88 onKeyDown " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
            return true;
        }
        return false;
    }
}
