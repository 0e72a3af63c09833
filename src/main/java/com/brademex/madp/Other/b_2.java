package com.brademex.madp.Other;

/**
 * The app's shared state: what splash, login and the screens read and write between activities.
 * Strings start empty; nightMode and e0 (ad switch) start null, as the screens' null checks
 * allow, until splash sets them.
 */
public class b_2 {
    public static String A = "", videoSizer = "", D = "", searchPlay = "", F = "", linksJson = "",
            H = "", I = "", haveHd = "", msgStateble = "", msgFirstIn = "", msgHome = "", msgHomeId = "",
            P = "", Q = "", R = "", S = "", T = "", apName = "", Y = "", tapsellMainKey = "";
    public static String name = "", tapsellVideoKey = "", b = "", tapsellAnyBannerKey = "", c = "",
            tapsellCountShowVideo = "", userState = "", txSize = "", e0 = null, uptime = "", userName = "",
            token = "", auth = "", languageTitleMovies = "", unselectedGenres = "", serverNightMode = "",
            m = "", unselectedCountries = "", nightMode = null, s = "F", t = "", u = "", v = "";
    /** Whether the server asked for the VPN check (ch_vp "T"). */
    public static boolean checkVpn = false;
    /**
     * isMobile: 1 on a phone, 0 on a TV; maxLastViews: how many viewed ids "LastViews" keeps;
     * visibleThreshold: rows left before more load.
     */
    public static int isMobile = 1, maxLastViews = 30, visibleThreshold = 2;
}
