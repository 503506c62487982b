// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.config;

public class Jao88Config {
    public static String gameId;
    public static String gameFlag;
    public static boolean isInit;
    public static boolean isFaInit;
    public static boolean isWCQYInit;
    public static String project_gid;
    public static String payPackageName;
    // Server switches: "0" blocks login or payment.
    public static String is_login = "1";
    public static String is_pay = "1";
}
