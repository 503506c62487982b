/*
 * Prepares the SDK's static configuration when the process starts and forwards application-level
 * callbacks. onCreate copies build values from BuildConfig into Jao88Config and ChannelConfig,
 * fixes landscape orientation, then calls Soul.litBonfire and the SDK's initApplication. Because
 * every assignment comes first, anything those two calls read from the static config already holds
 * the build values. attachBaseContext and onConfigurationChanged pass the same events to the SDK
 * after the superclass handles them.
 */
package com.velraria.fusion;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.velraria.mid_common.Jao88;
import com.velraria.mid_common.config.ChannelConfig;
import com.velraria.mid_common.config.Jao88Config;
import com.velraria.mid_common.ui.CommonApplication;
import com.ys.soul.Soul;

public class MyApp extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // These copies run after super.onCreate but before any SDK call in this method, which is
        // why the statics are set here rather than later.
        Jao88Config.gameId = BuildConfig.gameId;
        Jao88Config.gameFlag = BuildConfig.gameFlag;

        Jao88Config.isInit = BuildConfig.isInit;
        Jao88Config.isFaInit = BuildConfig.isFaInit;

        Jao88Config.isWCQYInit = BuildConfig.isWCQYInit;
        Jao88Config.project_gid = BuildConfig.project_gid;

        Jao88Config.payPackageName = BuildConfig.payPackageName;

        ChannelConfig.appChannel = BuildConfig.appChannel;
        //jaosdk
        ChannelConfig.game_channel = BuildConfig.game_channel;

        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;
        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;

        ChannelConfig.cpMerchNo = BuildConfig.cpMerchNo;
        ChannelConfig.cpPublishKey = BuildConfig.cpPublishKey;

        ChannelConfig.Jao88ChannelId = BuildConfig.channelId;
        ChannelConfig.productUnit = BuildConfig.product_unit;

        // The build flag named fenbao is stored under the field name huawei_fenbao.
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame; // 华为，用于区分支付使用的人民币还是虚自比
        ChannelConfig.exchangeRate = BuildConfig.exchangeRate;

        ChannelConfig.isYYBZhiGou = BuildConfig.isYYBZhiGou;
        ChannelConfig.yybPayKey = BuildConfig.yyb_pay_key;

        // Orientation is set in code to landscape and does not come from BuildConfig.
        ChannelConfig.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        Soul.litBonfire(this, false);

        // Runs last, so initialization sees all the static values set above.
        Jao88.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Passes the SDK both this application and the base context right after the superclass
        // attaches it.
        Jao88.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Jao88.getInstance().onConfigurationChanged(this, newConfig);
    }
}
