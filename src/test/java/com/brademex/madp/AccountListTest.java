/*
 * Drives the subscription screen, opened from main's account button, against the test server. Each
 * test first waits until the screen's SwipeRefreshLayout stops refreshing. The tests then check
 * the price tiles and user lines, check that a tile starts an ACTION_VIEW intent to request.php
 * with the user's mobile as id and a post number, and check that back finishes the screen so main
 * reloads. Tests that edit the server's user or prices JSON put the defaults back in a finally
 * block, so later tests read the same data.
 */
package com.brademex.madp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Other.b_2;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.brademex.madp.StartTest.saveUser1;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription screen's prices and state, buying through the billing page, back to main. */
public class AccountListTest extends StubTest {
    /**
     * Kept by openAccountList so that, after the account screen closes, the test can read main's
     * views to see the refresh.
     */
    activity_main main;

    /**
     * The click must come before nextStarted(main), since the intent that is opened is the one the
     * account button's click started.
     */
    Activity openAccountList() throws Exception {
        main = startApp();
        main.findViewById(R.id.BtnAccount_ActMain).performClick();
        return open(nextStarted(main));
    }

    /**
     * Used as the waitFor condition before any text is read, because the screen fills its lines
     * only after the request ends and the spinner stops.
     */
    static boolean loaded(Activity acc) {
        return !((SwipeRefreshLayout) acc.findViewById(R.id.Swipe)).isRefreshing();
    }

    /** Tiles, mobile and no-subscription line; a tile opens the billing page; back refreshes main. */
    @Test
    public void pricesBuyAndBack() throws Exception {
        saveUser1();
        Activity acc = openAccountList();
        waitFor(() -> loaded(acc));
        assertEquals("خرید اشتراک یک ماه (۵۹,۰۰۰) تومان", text(acc, R.id.Txt1_ActAccountList));
        assertEquals("خرید اشتراک یک سال (۵۴۹,۰۰۰) تومان", text(acc, R.id.Txt4_ActAccountList));
        assertEquals("شماره موبایل : ۰۹۱۲۰۰۰۰۰۰۱", text(acc, R.id.TxtMobi_ACL));
        assertEquals("وضعیت اشتراک : فاقد اشتراک", text(acc, R.id.TxtSal_ACL));

        // The third tile maps to post=3 in the billing URL. The signed-in user's mobile number is
        // passed as the id parameter.
        acc.findViewById(R.id.Rel3_ActAccountList).performClick();
        Intent browser = nextStarted(acc);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(server.root() + "request.php?id=09120000001&post=3"), browser.getData());

        b_2.b = "";
        // Back must finish this screen. Main must then show its subscription date line again,
        // which the wait below checks.
        acc.findViewById(R.id.RelBack_ActAccountList).performClick();
        assertTrue(acc.isFinishing());
        waitFor(() -> "تاریخ اشتراک : ۲۰۲۴-۰۳-۲۰".equals(text(main, R.id.TxtTosal_ActMain)));
        assertEquals("F", b_2.T);
    }

    /** A paid user's date; en_help "T" shows the help first, whose OK opens the page; refresh reloads. */
    @Test
    public void paidUserAndHelpPopup() throws Exception {
        saveUser1();
        // Both objects are the server's live data, so these puts change what the next requests
        // return until the finally block resets them.
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0), prices = server.data().getJSONObject("prices");
        user.put("stete_account", "T");
        prices.put("en_help", "T");
        try {
            Activity acc = openAccountList();
            waitFor(() -> loaded(acc));
            assertEquals("تاریخ اشتراک : ۲۰۲۴-۰۳-۲۰", text(acc, R.id.TxtSal_ACL));
            // With en_help "T", the first tile shows a popup whose WebView holds the server's help
            // text, instead of starting the page straight away. The popup's OK then opens post=1.
            acc.findViewById(R.id.Rel1_ActAccountList).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            WebView wv = popup.getContentView().findViewById(R.id.PopupShowMsgVW_WV);
            assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains(prices.getString("help")));
            popup.getContentView().findViewById(R.id.PopupShowMsgVW_BtnOk).performClick();
            assertEquals(Uri.parse(server.root() + "request.php?id=09120000001&post=1"), nextStarted(acc).getData());

            // The account is switched back before the refresh, so the status line can only change
            // if refresh asks the server again. While that request runs, the mobile line shows the
            // loading text.
            user.put("stete_account", "F");
            acc.findViewById(R.id.TxtRefreshAcc).performClick();
            assertEquals("در حال دریافت ...", text(acc, R.id.TxtMobi_ACL));
            waitFor(() -> "وضعیت اشتراک : فاقد اشتراک".equals(text(acc, R.id.TxtSal_ACL)));
        } finally {
            user.put("stete_account", "F");
            prices.put("en_help", "F");
        }
    }

    /** Signed out a tile asks to sign in first; a failed request stops the spinner with ErrorMsg. */
    @Test
    public void signedOutAndFailedRequest() throws Exception {
        // An empty user name makes a tile tap show only the sign-in toast, and no activity is
        // started.
        b_2.userName = "";
        Activity acc = openAccountList();
        waitFor(() -> loaded(acc));
        acc.findViewById(R.id.Rel2_ActAccountList).performClick();
        assertEquals("جهت خرید اشتراک ابتدا باید وارد شوید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(acc).getNextStartedActivity());

        // Port 1 on the loopback address refuses connections, so the refresh request below fails.
        activity_main.uf5 = "http://127.0.0.1:1/prices.php?action=";
        ((SwipeRefreshLayout) acc.findViewById(R.id.Swipe)).setRefreshing(true);
        // The spinner is forced on first, so loaded() turns true only once the failure path stops
        // it. The ErrorMsg toast is read after that.
        acc.findViewById(R.id.TxtRefreshAcc).performClick();
        waitFor(() -> loaded(acc));
        assertEquals(acc.getString(R.string.ErrorMsg), ShadowToast.getTextOfLatestToast());
    }
}
