/*
 * Connects the game's main activity to the Jao88 SDK. Every lifecycle, permission, configuration
 * and activity-result callback is forwarded to the SDK singleton after or before the superclass
 * call. Game requests for login, logout, payment, role reports, agreements and customer service
 * are turned into SDK calls. Login and logout results come back through the UserListener and are
 * passed to the game with sendCallback. Login and payment run on the UI thread and stop early when
 * the fast-click check fires or when the matching Jao88Config switch is "0".
 */
package com.velraria.fusion;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.velraria.mid_common.Jao88;
import com.velraria.mid_common.bean.Jao88UserInfo;
import com.velraria.mid_common.callback.MidCallback;
import com.velraria.mid_common.callback.UserListener;
import com.velraria.mid_common.config.Jao88Config;
import com.velraria.mid_common.config.PayInfo;
import com.velraria.mid_common.config.RoleInfo;
import com.velraria.mid_common.utils.Jao88Util;
import com.velraria.mid_common.utils.LogUtil;
import com.wyhj.fjjh.GameMainActivity;
import com.ys.soul.Soul;

import org.json.JSONObject;

public class MainActivity extends GameMainActivity {

	/**
	 * Kept only so the bundle given to onCreate can be passed on to the SDK's own onCreate after
	 * init has been started.
	 */
	private Bundle mSavedInstanceState;
	
	String token;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		LogUtil.e("SDKOnCreate");
		mSavedInstanceState = savedInstanceState;
		super.onCreate(savedInstanceState);

		// The listener is registered before init and the forwarded onCreate, so it is already in
		// place for any user event the SDK raises from then on.
		Jao88.getInstance().setUserListener(mUserListener);
		
		Soul.getUserAgent(this.getApplication()); 

		//在主MainActivity中的onCreate方法中添加
		Jao88.getInstance().init(this, new MidCallback() {
			@Override
			public void onSuccess(Bundle data) {
				// 初始化成功
			}
			@Override
			public void onFail(int code, String errMsg) {
			}
		});
		// Runs after init is called rather than after it succeeds, because the empty init callback
		// does not wait for success.
		Jao88.getInstance().onCreate(this, mSavedInstanceState);
		LogUtil.e("SDKOnCreate");
	}

	@Override
	public void onResume() {
		super.onResume();
		Jao88.getInstance().onResume(this);
		LogUtil.e("mainactivity onResume");
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Jao88.getInstance().onStart(this);
	}


	@Override
	public void onPause() {
		// The SDK is paused before the superclass, the reverse of onResume, where the superclass
		// runs first.
		Jao88.getInstance().onPause(this);
		super.onPause();
		LogUtil.e("mainactivity onPause");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Jao88.getInstance().onRestart(this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Jao88.getInstance().onNewIntent(this,intent);
	}

	@Override
	public void onStop() {
		super.onStop();
		Jao88.getInstance().onStop(this);
		LogUtil.e("mainactivity onStop");
	}

	@Override
	public void onDestroy() {
		// The SDK is torn down while the activity is still valid, before the superclass destroys
		// it.
		Jao88.getInstance().onDestroy(this);
		LogUtil.e("SDKOnDestroy");
		super.onDestroy();
	}
	


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Jao88.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Jao88.getInstance().onConfigurationChanged(this, newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Jao88.getInstance().onWindowFocusChanged(this, hasFocus);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Jao88.getInstance().onSaveInstanceState(this, outState);
	}

	@Override
	public void onBackPressed() {
		LogUtil.e("onBackPressed");
		// super.onBackPressed is never called, so the default finish does not happen and back
		// handling is left entirely to the SDK.
		Jao88.getInstance().onBackPressed(this);
	}

	//在MainActivity的onActivityResult方法中添加
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Jao88.getInstance().onActivityResult(this,requestCode, resultCode, data);
	}

	private UserListener mUserListener = new UserListener() {

		@Override
		public void loginSuccess(Jao88UserInfo userInfo) {
			JSONObject jsonObject = new JSONObject();
			// If any put throws, the error is only logged and the callback below is still sent
			// with whatever keys were added before the failure.
			try {
				jsonObject.put("userId",userInfo.id);
				jsonObject.put("token",userInfo.token);
				jsonObject.put("gid", Jao88Config.gameId); //cp在SDK获取token后回调上传
			} catch(Exception e){
				LogUtil.e(e.getLocalizedMessage());
			}
			
			// Stores the token from the most recent successful login.
			token = userInfo.token;

			LogUtil.e("loginSuccess userId = " + userInfo.id);
			// Sends the game a JSON string such as {"userId":…,"token":…,"gid":…} under code
			// "90001".
			sendCallback("90001", jsonObject.toString());
		}

		@Override
		public void loginFail(int code, String errMsg) {
			LogUtil.e("loginFail errCode: " + code + "||msg: " + errMsg);
			LogUtil.e("loginFail = ");
			
			// A failed login starts a new login at once; the fast-click and is_login checks in
			// SDKLogin still apply to this retry.
			SDKLogin();
		}

		@Override
		public void logout() {
			LogUtil.e("logout = ");

			// Logout is passed to the game as code "90002" with an empty payload.
			sendCallback("90002", "");

		}

		@Override
		public void resume() {

			// Calls this activity's own onResume, so both the superclass resume and the SDK's
			// onResume run again.
			MainActivity.this.onResume();
		}
	};


	@Override
	public void SDKLogin() {
		LogUtil.e("SDKLogin");
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A repeated request within the fast-click window is dropped silently, with no
				// toast or callback.
				if (Jao88Util.isFastClick()) {
					return;
				}
				// A server-side switch value of "0" blocks login and shows a toast; any other
				// value lets the SDK login go ahead.
				if (Jao88Config.is_login.equals("0")) {
					Toast.makeText(MainActivity.this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
					return;
				}
				Jao88.getInstance().login(MainActivity.this);
			}
		});
	}

	@Override
	public void SDKLogout() {
		LogUtil.e("SDKLogout");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Jao88.getInstance().logout(MainActivity.this);
			}
		});
	}

	@Override
	public void SDKPay(final int rmb, final String SDKUid, final String roleName, final String itemId,
				final String productName, final String roleId, final String serverId, final String orderId, 
				final String callbackUrl, final String extra1, final String extra2, final String serverName,
				final String roleLevel, final String loginToken, final String product_num, final int coins, final int origin_money) {
		LogUtil.e("SDKPay");
		// Integer division: an rmb of 650 logs 6, because the remainder is dropped.
		LogUtil.e("SDKPay rmb: " + rmb/100);
		LogUtil.e("SDKPay SDKUid: " + SDKUid);
		LogUtil.e("SDKPay roleId: " + roleId);
		LogUtil.e("SDKPay roleName: " + roleName);
		LogUtil.e("SDKPay itemId: " + itemId);
		LogUtil.e("SDKPay serverId: " + serverId);
		LogUtil.e("SDKPay orderId: " + orderId);
		LogUtil.e("SDKPay callbackUrl: " + callbackUrl);
		LogUtil.e("SDKPay extra1: " + extra1);
		LogUtil.e("SDKPay extra2: " + extra2);
		// The token is shown only as "***" when it is present, so its value never reaches the log.
		LogUtil.e("SDKPay loginToken: " + (TextUtils.isEmpty(loginToken) ? "" : "***"));
		LogUtil.e("SDKPay product_num: " + product_num);
		LogUtil.e("SDKPay coins: " + coins);
		LogUtil.e("SDKPay origin_money: " + origin_money);

	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The same fast-click and switch checks as login run before any PayInfo is built,
				// so a blocked request sends nothing to the SDK.
				if (Jao88Util.isFastClick()) {
					return;
				}
				if (Jao88Config.is_pay.equals("0")) {
					Toast.makeText(MainActivity.this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
					return;
				}
				PayInfo payInfo = new PayInfo();
				// The amount is sent as a whole number string: rmb 600 becomes "6", and 650 also
				// becomes "6".
				payInfo.money = rmb/100 + "";
				payInfo.productId = itemId;
				payInfo.logintoken = loginToken;
				payInfo.product_num = product_num;
				payInfo.coins = coins;
				payInfo.origin_money = origin_money;
				payInfo.productName = productName;
				payInfo.gameUid = SDKUid;
				payInfo.orderId = orderId;
				// Concatenation turns a null serverId into the string "null" instead of leaving it
				// null.
				payInfo.serverId = serverId + "";
				payInfo.serverName = serverName;
				payInfo.roleId = roleId;
				payInfo.roleName = roleName;
				payInfo.roleLevel = roleLevel;
				payInfo.callbackUrl = callbackUrl;
				// An extra1 that is empty or the literal text "null" is sent as "", so the SDK
				// never receives the word "null".
				if(TextUtils.isEmpty(extra1) || extra1.equals("null")) {
					payInfo.extra1 = "";
				}else {
					payInfo.extra1 = extra1;
				}
				payInfo.extra2 = extra2;
				
				// Both result callbacks are empty, so the outcome of a payment is not reported
				// back to the game from here.
				Jao88.getInstance().recharge(MainActivity.this, payInfo, new MidCallback() {
					@Override
					public void onSuccess(Bundle bundle) {

					}

					@Override
					public void onFail(int code, String errMsg) {

					}
				});
			}
		});
	}

	@Override
	public void SDKLoginGame(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String extra2, String extra3, String createRoleTime, String extra4) {
		LogUtil.e("SDKLoginGame");
		LogUtil.e("SDKLoginGame     uid=" +uid);
		LogUtil.e("SDKLoginGame     sid=" +serverId);
		LogUtil.e("SDKLoginGame  roleId=" +roleId);
		// Only uid, server, role, level and creation time are copied; extra1 to extra4 are
		// received but not passed on.
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.uid = uid;
		roleInfo.serverId = serverId;
		roleInfo.serverName = serverName;
		roleInfo.roleId = roleId;
		roleInfo.roleName = roleName;
		roleInfo.level = level;
		roleInfo.createRoleTime = createRoleTime;
		Jao88.getInstance().loadGameInfo(this, roleInfo);
	}

	@Override
	public void SDKCreateRole(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String extra2, String extra3, String createRoleTime, String extra4) {
		LogUtil.e("SDKCreateRole");
		LogUtil.e("SDKCreateRole  uid=" +uid);
		LogUtil.e("SDKCreateRole  sid=" +serverId);
		LogUtil.e("SDKCreateRole  roleId=" +roleId);
		LogUtil.e("SDKCreateRole  roleName=" +roleName);
		// Same RoleInfo mapping as SDKLoginGame; only the SDK call differs, which here reports a
		// newly created role.
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.uid = uid;
		roleInfo.serverId = serverId;
		roleInfo.serverName = serverName;
		roleInfo.roleId = roleId;
		roleInfo.roleName = roleName;
		roleInfo.level = level;
		roleInfo.createRoleTime = createRoleTime;
		Jao88.getInstance().createRoleInfo(this, roleInfo);
	}

	@Override
	public void SDKPlayerInfo(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String sociaty, String extra2, String createRoleTime, String extra3) {
		LogUtil.e("SDKPlayerInfo");
		LogUtil.e("SDKPlayerInfo   serverId=" +serverId);
		LogUtil.e("SDKPlayerInfo   area="+serverName);
		LogUtil.e("SDKPlayerInfo   role="+roleName);
		LogUtil.e("SDKPlayerInfo   rank="+level);
		LogUtil.e("SDKPlayerInfo   sociaty="+sociaty);
		// Same mapping again, reported through upgradeRoleInfo; sociaty and the extras are logged
		// or ignored, not sent.
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.uid = uid;
		roleInfo.serverId = serverId;
		roleInfo.serverName = serverName;
		roleInfo.roleId = roleId;
		roleInfo.roleName = roleName;
		roleInfo.level = level;
		roleInfo.createRoleTime = createRoleTime;
		Jao88.getInstance().upgradeRoleInfo(this, roleInfo);
	}

	@Override
	public void showUserAgrement() {
		Jao88.getInstance().showUserAgrement(this);
		LogUtil.e("Jao88   SDKCallUserAgreement");
	}

	// 增加展示指定链接的用户协议
	@Override
	public void showUserAgrement(String url) {
		Jao88.getInstance().showUserAgrement(this, url);
		LogUtil.e("=====Jao88   SDKCallUserAgreement"+url);
	}


	@Override
	public void helpService(String uid, String serverId, String roleName, String roleId) {
		LogUtil.e("Jao88   helpService SDKUid:"+uid + "||sid:"+serverId+"||roleName:"+roleName+"||roleId:"+roleId);
		// The SDK takes the activity as its last argument, unlike most calls here, where it comes
		// first.
		Jao88.getInstance().showHelpService(uid,serverId,roleName,roleId,this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a back-key press is given to the SDK, which decides whether it is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return Jao88.getInstance().onKeyDown(this, keyCode, event);
		}
		// Every other key returns false without reaching super.onKeyDown, so the superclass never
		// sees these key events.
		return false;
	}

	@Override
	public void SDKShowCancelAccount() {
	 	Jao88.getInstance().SDKShowCancelAccount(this);
	 	LogUtil.e("jaosdk   SDKShowCancelAccount");
	}

	@Override
	public String SDKChannelId() {
		LogUtil.e("jaosdk   SDKChannelId");
		// jaosdk  渠道id
		return BuildConfig.game_channel;
	}


}
