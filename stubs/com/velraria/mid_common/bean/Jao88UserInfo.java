// Stand-in for the Jao88 publishing SDK (a sign-in and billing service), which no registry serves.
package com.velraria.mid_common.bean;

public class Jao88UserInfo {
    public String id;
    public String token;
}
