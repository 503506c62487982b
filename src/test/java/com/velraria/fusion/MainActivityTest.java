/*
 * Robolectric tests drive MainActivity through each hook the game calls and judge the result
 * mostly from the log lines written under the "Jao88" tag, where the SDK reports and the game's
 * sendCallback results both land in order, plus toasts and started intents. Each test starts from
 * an activity that setup() has already created and resumed. The static login and pay switches are
 * shared by every test in the JVM and are restored after each one. Tests that log in or pay sleep
 * first, because the fast-click window runs on real wall-clock time across tests.
 */
package com.velraria.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.velraria.mid_common.callback.UserListener;
import com.velraria.mid_common.config.ChannelConfig;
import com.velraria.mid_common.config.Jao88Config;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so lifecycle logs such as "Jao88 onResume"
        // already hold one entry before the test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetSwitches() {
        // Without this reset, a test that sets a switch to "0" would block login or payment in
        // every test that runs after it.
        Jao88Config.is_login = "1";
        Jao88Config.is_pay = "1";
    }

    /** Login and payment share a wall-clock fast-click window of one second. */
    private static void waitOutFastClick() throws InterruptedException {
        // 1100 ms is the one-second window plus a 100 ms margin; a shorter sleep could leave the
        // next login or pay call inside the previous test's window.
        Thread.sleep(1100);
    }

    private static List<String> logs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Jao88")) {
            out.add(item.msg);
        }
        return out;
    }

    /** The data of each sendCallback the game received under this code. */
    private static List<String> callbacks(String code) {
        // The trailing space keeps codes apart: for "90001" the prefix is "sendCallback 90001 ",
        // so a line "sendCallback 90001 {...}" yields just the JSON, and a callback with empty
        // data yields "".
        String prefix = "sendCallback " + code + " ";
        List<String> out = new ArrayList<>();
        for (String msg : logs()) {
            if (msg.startsWith(prefix)) {
                out.add(msg.substring(prefix.length()));
            }
        }
        return out;
    }

    private static int count(String msg) {
        // Only whole messages that are equal count, so a line with extra text after the expected
        // one is not counted.
        return Collections.frequency(logs(), msg);
    }

    private UserListener listener() throws Exception {
        // Reflection reaches the private listener so the test can fire callbacks such as loginFail
        // itself; renaming the field makes getDeclaredField throw NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mUserListener");
        field.setAccessible(true);
        return (UserListener) field.get(activity);
    }

    @Test
    public void startAppliesBuildConfigAndLandscape() {
        assertEquals("1000126", Jao88Config.gameId);
        assertEquals("1064", ChannelConfig.Jao88ChannelId);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void loginSendsUserOnceAndRetriesAfterFailure() throws Exception {
        waitOutFastClick();
        activity.SDKLogin();
        // The second call falls inside the fast-click window, so the test expects it to send
        // nothing more.
        activity.SDKLogin();
        List<String> sent = callbacks("90001");
        assertEquals(1, sent.size());
        JSONObject json = new JSONObject(sent.get(0));
        assertFalse(json.getString("userId").isEmpty());
        assertFalse(json.getString("token").isEmpty());
        assertEquals("1000126", json.getString("gid"));

        // The failure is fired only after the window has passed, and the test expects it to
        // produce a second 90001 callback.
        waitOutFastClick();
        listener().loginFail(1, "failed");
        assertEquals(2, callbacks("90001").size());
    }

    @Test
    public void loginSwitchOffShowsToast() throws Exception {
        waitOutFastClick();
        Jao88Config.is_login = "0";
        activity.SDKLogin();
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
        assertTrue(callbacks("90001").isEmpty());
    }

    @Test
    public void logoutSendsEmptyPayload() {
        activity.SDKLogout();
        assertEquals(List.of(""), callbacks("90002"));
    }

    @Test
    public void payReachesRechargeUnpaidAndResumes() throws Exception {
        waitOutFastClick();
        // Baseline count, because setup already logged one onResume; the stub's recharge then
        // calls the listener's resume, and the test expects exactly one more.
        int resumes = count("Jao88 onResume");
        activity.SDKPay(650, "uid1", "hero", "item1", "gems", "role1", "s1", "order1", "https://cb", "null", "x2",
                "server one", "10", "token", "1", 60, 650);
        // For rmb 650 the test expects money=6, not 650 or 6.5, and expects the string "null"
        // passed as extra1 to be reported as an empty extra1.
        assertEquals(1, count("Jao88 recharge orderId=order1 money=6 productId=item1 productName=gems roleId=role1"
                + " roleName=hero serverId=s1 extra1="));
        assertEquals(1, count("Jao88 recharge unpaid"));
        assertEquals(resumes + 1, count("Jao88 onResume"));
    }

    @Test
    public void paySwitchOffShowsToast() throws Exception {
        waitOutFastClick();
        Jao88Config.is_pay = "0";
        activity.SDKPay(600, "uid1", "hero", "item1", "gems", "role1", "s1", "order1", "", "", "", "", "1", "", "1", 0, 0);
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
        // With payment switched off, the test expects the toast and no call into the SDK's
        // recharge.
        assertEquals(0, count("Jao88 recharge unpaid"));
    }

    @Test
    public void roleReportsCarryTheRole() {
        // The arguments map as uid=u, serverId=s, roleId=r, roleName=n, serverName=S, level=3,
        // createRoleTime=t. The log line orders serverName before roleId, unlike the argument
        // list, and leaves out the extras and the guild.
        activity.SDKLoginGame("u", "s", "r", "n", "S", "3", "", "", "", "t", "");
        activity.SDKCreateRole("u", "s", "r", "n", "S", "3", "", "", "", "t", "");
        activity.SDKPlayerInfo("u", "s", "r", "n", "S", "3", "", "guild", "", "t", "");
        for (String report : new String[] {"loadGameInfo", "createRoleInfo", "upgradeRoleInfo"}) {
            assertEquals(1, count("Jao88 " + report
                    + " uid=u serverId=s serverName=S roleId=r roleName=n level=3 createRoleTime=t"));
        }
    }

    @Test
    public void userAgreementOpensUrl() {
        activity.showUserAgrement("https://example.com/terms");
        // getNextStartedActivity returns the intent the URL form started. The no-argument form
        // starts nothing and is checked only through its log line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/terms", intent.getDataString());
        activity.showUserAgrement();
        assertEquals(1, count("Jao88 showUserAgrement"));
    }

    @Test
    public void helpServiceAndCancelAccountReachSdk() {
        activity.helpService("u", "s", "n", "r");
        activity.SDKShowCancelAccount();
        assertEquals(1, count("Jao88 showHelpService uid=u serverId=s roleName=n roleId=r"));
        assertEquals(1, count("Jao88 SDKShowCancelAccount"));
    }

    @Test
    public void channelIdIs905() {
        // This value differs from the "1064" that startAppliesBuildConfigAndLandscape expects in
        // ChannelConfig.Jao88ChannelId.
        assertEquals("905", activity.SDKChannelId());
    }

    @Test
    public void lifecycleReachesSdk() {
        // setup() stops at resume, so each of these three lines should appear exactly once, from
        // this call alone.
        controller.pause().stop().destroy();
        for (String step : new String[] {"onPause", "onStop", "onDestroy"}) {
            assertEquals(1, count("Jao88 " + step));
        }
    }

    @Test
    public void backFinishesOtherKeysDoNot() {
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing after the back
        // key.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
