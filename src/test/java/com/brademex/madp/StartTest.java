/*
 * Runs the app from its splash screen against the class's server and checks what sign-in, address
 * recovery, the allow flag and the main screen leave behind in static fields, in the stored
 * preferences and in the views. Each test first sets its inputs in the preferences, in the
 * server's data or in static fields, then calls startApp or builds splash itself and waits for the
 * screen it opens. The server and the static fields outlive a single test, so every test that
 * changes them puts the old value back in a finally block.
 */
package com.brademex.madp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_account_list;
import com.brademex.madp.Acts.activity_filters;
import com.brademex.madp.Acts.activity_get_free_acc;
import com.brademex.madp.Acts.activity_login;
import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Acts.activity_off_filtershekan;
import com.brademex.madp.Acts.activity_splash;
import com.brademex.madp.Acts.activity_tikets;
import com.brademex.madp.Other.TouchImageView;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.TextFormat;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Splash, the VPN screen, the main screen and its favourites tab. */
public class StartTest extends StubTest {

    /**
     * The StubTest setup runs before this one, so the stored address is already in place; clearing
     * the user fields here keeps a sign-in from an earlier test out of the next one.
     */
    @Before
    public void signedOut() {
        b_2.userName = "";
        b_2.token = "";
    }

    /**
     * This is the same preferences file that the StubTest setup writes the address "u" into.
     */
    static SharedPreferences prefs() {
        return context().getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
    }

    /**
     * The tests that call this expect startApp to sign in with these two values, as the assertion
     * on b_2.userName below shows.
     */
    static void saveUser1() {
        prefs().edit().putString("user_name", "09120000001").putString("token", "a1b2c3d4e5f60718293a").apply();
    }

    /**
     * A ClassCastException is thrown if the id is not a TextView, and a NullPointerException if
     * the activity has no such view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The saved token signs in at splash, its keys land in b_2, night mode comes from the preference. */
    @Test
    public void startSignsInWithSavedToken() throws Exception {
        saveUser1();
        prefs().edit().putString("nightmode", "1").apply();
        // The default night mode is process-wide, so it and b_2.nightMode are reset in finally;
        // otherwise later tests would start in night mode.
        try {
            activity_main main = startApp();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals("T", b_2.s);
            assertEquals("09120000001", b_2.userName);
            assertEquals("stub-main-key", b_2.tapsellMainKey);
            assertEquals("14", b_2.txSize);
            assertEquals(server.root() + "favs.php?action=", activity_main.uf3);
            assertEquals("علی رضایی", text(main, R.id.TxtName_ActMain));
            assertEquals(View.GONE, main.findViewById(R.id.BtnLogin_ActMain).getVisibility());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            b_2.nightMode = "0";
        }
    }

    /** A dead stored address is retried once with the built-in one, which main then uses. */
    @Test
    public void firstFailureRetriesWithBuiltInAddress() throws Exception {
        // Nothing is expected to answer on port 1, so the first request to this stored address
        // fails.
        prefs().edit().putString("u", "http://127.0.0.1:1/users.php?action=").apply();
        // The old value is kept and restored in finally, because the field is static and other
        // tests expect it unchanged.
        String builtInPort = TextFormat.c;
        TextFormat.c = ":" + server.port();
        try {
            startApp();
            assertEquals(server.root() + "users.php?action=", activity_main.uf1);
        } finally {
            TextFormat.c = builtInPort;
        }
    }

    /** When GtCheckAcc fails too the disconnect panel shows; reload fetches the new address and stores it. */
    @Test
    public void reloadFetchesNewAddress() throws Exception {
        // Setting both fields to ":1" makes the retry and the GtCheckAcc fetch fail as well, which
        // is what brings up the disconnect panel.
        prefs().edit().putString("u", "http://127.0.0.1:1/users.php?action=").apply();
        String builtInPort = TextFormat.c, checkPort = TouchImageView.opsdic;
        TextFormat.c = ":1";
        TouchImageView.opsdic = ":1";
        try {
            Activity splash = Robolectric.buildActivity(activity_splash.class).setup().get();
            waitFor(() -> splash.findViewById(R.id.LinDisconnect_ActSplash).getVisibility() == View.VISIBLE);
            // Only after the panel shows is the fetch pointed at this server, so the reload tap
            // succeeds and its new address can be checked in both the preferences and uf1.
            TouchImageView.opsdic = ":" + server.port();
            splash.findViewById(R.id.LinRload_ActSplash).performClick();
            assertTrue(open(nextStarted(splash)) instanceof activity_main);
            assertEquals(server.root() + "users.php?action=", prefs().getString("u", ""));
            assertEquals(server.root() + "users.php?action=", activity_main.uf1);
        } finally {
            TextFormat.c = builtInPort;
            TouchImageView.opsdic = checkPort;
        }
    }

    /** When login also fails at the address GtCheckAcc fetched, the disconnect panel shows instead of another fetch. */
    @Test
    public void loginFailingAtNewAddressShowsPanel() throws Exception {
        // Removing "config" from the server makes login fail even at the fetched address; it is
        // put back in finally because the other tests in this class share the server.
        JSONObject config = (JSONObject) server.data().remove("config");
        String builtInPort = TextFormat.c, checkPort = TouchImageView.opsdic;
        TextFormat.c = ":1";
        TouchImageView.opsdic = ":" + server.port();
        try {
            Activity splash = Robolectric.buildActivity(activity_splash.class).setup().get();
            waitFor(() -> splash.findViewById(R.id.LinDisconnect_ActSplash).getVisibility() == View.VISIBLE);
        } finally {
            server.data().put("config", config);
            TextFormat.c = builtInPort;
            TouchImageView.opsdic = checkPort;
        }
    }

    /** Forse "TT" rebuilds the address and stores it, "TF" rebuilds it only. */
    @Test
    public void forseRebuildsAddress() throws Exception {
        String stored = "HTTP://127.0.0.1:" + server.port() + "/users.php?action=", rebuilt = server.root() + "users.php?action=";
        JSONObject config = server.data().getJSONObject("config");
        try {
            for (String forse : new String[]{"TF", "TT"}) {
                config.put("forse", forse);
                prefs().edit().putString("u", stored).apply();
                // Clearing b_2.u each round keeps the first round's value from passing the second
                // round's assertion.
                b_2.u = "";
                startApp();
                assertEquals(rebuilt, b_2.u);
                assertEquals(forse.equals("TT") ? rebuilt : stored, prefs().getString("u", ""));
            }
        } finally {
            config.put("forse", "F");
        }
    }

    /** A reply not allowing the app opens the VPN screen: it says so, leaves, or tries again from splash. */
    @Test
    public void notAllowedOpensVpnScreen() throws Exception {
        JSONObject config = server.data().getJSONObject("config");
        config.put("allow", "F");
        try {
            Activity off = startApp();
            assertTrue(off instanceof activity_off_filtershekan);
            assertEquals(context().getString(R.string.MsgOffFiltershekan), text(off, R.id.TxtMsg_ActOff));
            // Exit only finishes the activity; under Robolectric the retry button can still be
            // clicked, and it starts splash again.
            off.findViewById(R.id.BtnExit_ActOff).performClick();
            assertTrue(off.isFinishing());
            off.findViewById(R.id.BtnRetry_ActOff).performClick();
            assertEquals(activity_splash.class.getName(), nextStarted(off).getComponent().getClassName());
        } finally {
            config.put("allow", "T");
        }
    }

    /** Signed out, main offers login and opens each screen of its menu; the tab asks to sign in. */
    @Test
    public void mainMenuOpensScreens() throws Exception {
        activity_main main = startApp();
        assertTrue(activity_main.FirstRun_Frg1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrLayoutLogin_Frg5).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.LinProfile_ActMain).getVisibility());
        // Each row pairs a menu button's id with the activity it should start; nextStarted takes
        // each intent off the queue, so every pass sees only its own button's intent.
        Object[][] menu = {{R.id.BtnSearch_ActMain, activity_filters.class}, {R.id.BtnFilters_ActMain, activity_filters.class},
                {R.id.BtnTikets_ActMain, activity_tikets.class}, {R.id.BtnFreeAcc_ActMain, activity_get_free_acc.class},
                {R.id.BtnAccount_ActMain, activity_account_list.class}, {R.id.BtnLogin_ActMain, activity_login.class}};
        for (Object[] m : menu) {
            main.findViewById((Integer) m[0]).performClick();
            Intent i = nextStarted(main);
            assertEquals(((Class<?>) m[1]).getName(), i.getComponent().getClassName());
            // Only the search button passes RefrensFor "SearchFilm". The filters button opens the
            // same activity_filters with no extra, and that extra is what tells the two apart.
            assertEquals(m[0].equals(R.id.BtnSearch_ActMain) ? "SearchFilm" : null, i.getStringExtra("RefrensFor"));
        }
        main.findViewById(R.id.RelIcMenu_ToolBar_Frg5).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ScrollMenu_ActMain).getVisibility());
    }

    /** The signed-in user's favourite film and series, each in its tab. */
    @Test
    public void favouritesTabListsUserFavourites() throws Exception {
        saveUser1();
        activity_main main = startApp();
        assertEquals(View.GONE, main.findViewById(R.id.FrLayoutLogin_Frg5).getVisibility());
        // The lists fill asynchronously, so the test polls until the first child has the expected
        // title; firstTitle returns null until a row exists.
        waitFor(() -> "سایه‌های شهر (City Shadows)".equals(firstTitle(main.findViewById(R.id.RecyclerCinema_Frg5))));
        main.findViewById(R.id.TabB_Frg5).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.Swipe1_Fr5).getVisibility());
        waitFor(() -> "کارآگاه برف (Detective Snow)".equals(firstTitle(main.findViewById(R.id.RecyclerSeryal_Frg5))));
        // its details' star removes the last favourite series; back, the tab shows its empty message and no loading row
        Activity d = DetailsTest.details(DetailsTest.firstItem(main, R.id.RecyclerSeryal_Frg5));
        d.findViewById(R.id.BtnAddFave_ADV).performClick();
        // The button's text turning to Txt356 is taken as the sign that the removal has finished
        // before going back.
        waitFor(() -> d.getString(R.string.Txt356).equals(text(d, R.id.TxtBtnFave_ADV)));
        d.findViewById(R.id.RelBack_ActDetialsVideo).performClick();
        waitFor(() -> main.findViewById(R.id.TxtMsg2_Fr5).getVisibility() == View.VISIBLE);
        // A count of zero shows that no loading row is left beside the empty message.
        assertEquals(0, DetailsTest.count(main, R.id.RecyclerSeryal_Frg5));
    }

    /**
     * getChildAt(0) is the first row laid out on screen, which is adapter position 0 only while
     * the list is unscrolled; it returns null while the list is empty so waitFor keeps polling.
     */
    static String firstTitle(RecyclerView list) {
        View item = list.getChildAt(0);
        return item == null ? null : ((TextView) item.findViewById(R.id.TxtTitle_ItemFilmHome)).getText().toString();
    }
}
