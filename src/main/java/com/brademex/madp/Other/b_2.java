package com.brademex.madp.Other;

/**
 * The app's shared state: what splash, login and the screens read and write between activities.
 * Strings start empty; r (night mode) and e0 (ad switch) start null, as the screens' null checks
 * allow, until splash sets them.
 */
public class b_2 {
    public static String A = "", C = "", D = "", E = "", F = "", G = "", H = "", I = "", J = "", L = "",
            M = "", N = "", O = "", P = "", Q = "", R = "", S = "", T = "", X = "", Y = "", Z = "";
    public static String a = "", a0 = "", b = "", b0 = "", c = "", c0 = "", d = "", e = "", e0 = null,
            f = "", g = "", h = "", i = "", j = "", k = "", l = "", m = "", n = "", r = null, s = "F",
            t = "", u = "", v = "";
    /** Whether the server asked for the VPN check (ch_vp "T"). */
    public static boolean p = false;
    /** w: 1 on a phone, 0 on a TV; V: how many viewed ids "LastViews" keeps; q: rows left before more load. */
    public static int w = 1, V = 30, q = 2;
}
