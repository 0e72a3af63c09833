/*
 * Tests the points screen opened from the main screen, working against the first user in the
 * server's data. Before each test that user is given 120 points, no daily claim and an unpaid
 * account, and is then saved as the logged-in user. The tests act on the screen, then read the
 * same JSON object back to see what the server recorded. They also check the shown points, which
 * appear in Persian digits, and the static b_2 fields.
 */
package com.brademex.madp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Other.b_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.brademex.madp.StartTest.saveUser1;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;

/** Points, the daily reward through the rewarded ad, the invite and the conversion. */
public class FreeAccTest extends StubTest {
    activity_main main;
    JSONObject user, points;

    @Before
    public void user1With120Points() throws Exception {
        user = server.data().getJSONArray("users").getJSONObject(0);
        // An empty last_daily makes the daily reward claimable, and "F" marks the account unpaid.
        user.put("points", "120").put("last_daily", "").put("stete_account", "F").put("tosal", "2024-03-20");
        points = server.data().getJSONObject("points");
        saveUser1();
    }

    Activity openFreeAcc() throws Exception {
        main = startApp();
        main.findViewById(R.id.BtnFreeAcc_ActMain).performClick();
        Activity a = open(nextStarted(main));
        // The balance is shown in Persian digits, so waiting for it ensures the user data has
        // loaded.
        waitFor(() -> "۱۲۰".equals(text(a, R.id.TxtVoite_AGFA)));
        return a;
    }

    static String snackbarText(Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar is shown, so waitFor can poll this until one appears.
        return t == null ? null : t.getText().toString();
    }

    /** The screen, one daily reward after the ad's reward, the invite link shared, the billing's refusal. */
    @Test
    public void pointsDailyInviteAndRefusedConvert() throws Exception {
        Activity a = openFreeAcc();
        assertEquals("دریافت ۱۰ امتیاز", text(a, R.id.TxtVoiteDaily_AGFA));
        assertEquals("دعوت و دریافت ۵۰ امتیاز", text(a, R.id.TxtVoiteRef_AGFA));
        assertEquals(points.getString("des"), text(a, R.id.TxtDes_AGFA));
        assertEquals(points.getString("des_convert"), text(a, R.id.TxtConvertVoite_AGFA));
        assertEquals(View.GONE, a.findViewById(R.id.RelTxtDesRefVoite_AGFA).getVisibility());

        a.findViewById(R.id.RelTxtVoiteDaily_AGFA).performClick();
        // The daily reward adds 10, turning 120 into 130.
        waitFor(() -> "۱۳۰".equals(text(a, R.id.TxtVoite_AGFA)));
        assertEquals("130", user.getString("points"));
        assertEquals(a.getString(R.string.Txt337), text(a, R.id.TxtVoiteDaily_AGFA));
        a.findViewById(R.id.RelTxtVoiteDaily_AGFA).performClick();
        // A second claim on the same day only repeats the label's message as a toast.
        assertEquals(a.getString(R.string.Txt337), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.RelTxtVoiteRef_AGFA).performClick();
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The invite is shared through a chooser whose inner Intent carries the ref link as its
        // text.
        assertEquals(server.root() + "?ref=09120000001", share.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.RelBtnConvertVTA).performClick();
        waitFor(() -> "خرید و تبدیل اشتراک در این سرور جایگزین در دسترس نیست؛ حساب شما تغییری نکرد".equals(snackbarText(a)));
        assertEquals("F", user.getString("stete_account"));
        // The refused conversion leaves both the account state and the 130 points unchanged.
        assertEquals("130", user.getString("points"));
    }

    /** A user marked paid by the test converts 100 points; balance, b_2 and main follow; then conversion is not allowed. */
    @Test
    public void convertForPaidUser() throws Exception {
        user.put("stete_account", "T");
        Activity a = openFreeAcc();
        a.findViewById(R.id.RelBtnConvertVTA).performClick();
        // Converting costs 100 points, so 120 becomes 20.
        waitFor(() -> "۲۰".equals(text(a, R.id.TxtVoite_AGFA)));
        // The subscription end date is set one month ahead of today.
        assertEquals(LocalDate.now().plusMonths(1).toString(), b_2.b);
        assertEquals("T", b_2.T);
        assertEquals("وضعیت اشتراک : فعال", text(main, R.id.TxtState_ActMain));
        a.findViewById(R.id.RelBtnConvertVTA).performClick();
        // Once the account is paid, a second conversion is refused with a toast.
        assertEquals(a.getString(R.string.Txt336), ShadowToast.getTextOfLatestToast());
    }
}
