// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.config;

public class ChannelConfig {
    public static String appChannel;
    public static String game_channel;
    public static String cAppId;
    public static String cAppKey;
    public static String cAppSecret;
    public static String cAppPublKey;
    public static String cpMerchNo;
    public static String cpPublishKey;
    public static String Jao88ChannelId;
    public static String productUnit;
    public static boolean huawei_fenbao;
    public static boolean isHWNewGame;
    public static int exchangeRate;
    public static boolean isYYBZhiGou;
    public static String yybPayKey;
    public static int screenOrientation;
}
