package com.brademex.madp.Other;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brademex.madp.R;
import com.google.android.material.snackbar.Snackbar;

import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;

/** Saved login and address, the VPN check, messages and D-pad focus backgrounds. */
public class AppUtils {
    /** Pieces of the server's address (see splash). */
    public static String c = "", e = "", h = "/", i = "check", k = "", l = "";
    /** The uf2 action that answers a title's details. */
    public static String d = "detiles";

    /**
     * True while the server asked for the check (b_2.checkVpn) and a VPN interface is up: callers
     * skip the request.
     */
    public static boolean isVpnBlocked() {
        if (!b_2.checkVpn) return false;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp")))
                    return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /** The saved user name and token, "" when none. */
    public static String[] loadLogin(SharedPreferences sh) {
        return new String[]{sh.getString("user_name", ""), sh.getString("token", "")};
    }

    public static void saveLogin(SharedPreferences sh, String userName, String token) {
        sh.edit().putString("user_name", userName).putString("token", token).apply();
    }

    /** The stored server address ("u"), "" when none. */
    public static String loadAddress(SharedPreferences sh) {
        return sh.getString("u", "");
    }

    /** Stores b_2.u as the server address. */
    public static void saveAddress(SharedPreferences sh) {
        sh.edit().putString("u", b_2.u).apply();
    }

    /** Whether the text is an http(s) address with a host. */
    public static boolean isHttpUrl(String address) {
        try {
            URL url = new URL(address);
            return (url.getProtocol().equals("http") || url.getProtocol().equals("https")) && url.getHost().length() > 0;
        } catch (Exception ex) {
            return false;
        }
    }

    /** Without a night mode chosen on this device, the server's night_mode (b_2.serverNightMode) decides. */
    public static void applyServerNightMode() {
        if (b_2.nightMode == null) b_2.nightMode = "1".equals(b_2.serverNightMode) ? "1" : "0";
    }

    /** Wraps a message in an HTML page for the WebView. */
    public static String toRtlHtml(String msg) {
        return "<html><body dir=\"rtl\">" + msg + "</body></html>";
    }

    /** Shows a message at the view, long. */
    public static void showLongMessage(Context context, View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    /** Shows a message at the view, short. */
    public static void showShortMessage(Context context, View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    /** D-pad focus: the focus colour while focused, else the given colour (0: none). */
    public static void setFocusColor(Context context, View view, int color) {
        setFocusBackground(context, view, new ColorDrawable(color));
    }

    /** D-pad focus that keeps the view's current background when not focused. */
    public static void setFocusKeepBackground(Context context, View view) {
        setFocusBackground(context, view, view.getBackground());
    }

    /** D-pad focus: the given background from the start, the focus colour while focused. */
    public static void setFocusBackground(final Context context, View view, final Drawable background) {
        view.setFocusable(true);
        view.setBackground(background);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                v.setBackground(hasFocus ? new ColorDrawable(context.getResources().getColor(R.color.colorPrimary)) : background);
            }
        });
    }
}
