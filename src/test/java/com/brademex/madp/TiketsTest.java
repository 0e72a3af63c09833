/*
 * Opens the ticket screens from the main screen and checks the list, one ticket's messages with a
 * reply, sending a new ticket, paging and the signed-out case. The tests add tickets to the
 * server's shared "tickets" array, so a JSON text copy is taken once per class and parsed back
 * into a fresh array before each test. Rows are read through row, which returns null until a row
 * is laid out, so it can serve as a waitFor condition.
 */
package com.brademex.madp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Acts.activity_show_tiket;
import com.brademex.madp.Acts.activity_tikets;
import com.brademex.madp.Other.b_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.brademex.madp.AccountTest.snackbar;
import static com.brademex.madp.StartTest.prefs;
import static com.brademex.madp.StartTest.saveUser1;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket list, one ticket's messages with a reply, and a new ticket, from the main screen. */
public class TiketsTest extends StubTest {
    /**
     * The copy is kept as text rather than as the array itself, because the tests change the live
     * array in place.
     */
    static String tickets;

    @BeforeClass
    public static void keepTickets() throws Exception {
        tickets = server.data().getJSONArray("tickets").toString();
    }

    @Before
    public void resetTickets() throws Exception {
        // A new JSONArray is parsed each time, so one test's additions never reach the next.
        server.data().put("tickets", new JSONArray(tickets));
    }

    /**
     * The screen signs in only if a user was stored before this call; signedOutCloses depends on
     * that.
     */
    static Activity openTikets() throws Exception {
        activity_main main = startApp();
        main.findViewById(R.id.BtnTikets_ActMain).performClick();
        return open(nextStarted(main));
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The text of a view in the list's row at position. */
    static String row(RecyclerView rv, int position, int id) {
        // Either null (no view holder yet, or no such view in the row) makes the method return
        // null rather than throw.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        TextView t = h == null ? null : h.itemView.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    /** The list (newest first), an open ticket's messages, a reply that then shows; a closed ticket takes none. */
    @Test
    public void listReadAndAnswer() throws Exception {
        saveUser1();
        Activity tikets = openTikets();
        RecyclerView rv = list(tikets, R.id.Recycler_ActTiketss);
        // The test waits on row 1 rather than row 0, so both rows are laid out before row 0 is
        // read; newest first puts the ticket request at 0.
        waitFor(() -> "مشکل در پخش".equals(row(rv, 1, R.id.ItemListTikets_TxtTiketTitle)));
        assertEquals("درخواست فیلم", row(rv, 0, R.id.ItemListTikets_TxtTiketTitle));

        // Row 0 is the closed ticket, so its screen hides the send bar.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity closed = open(nextStarted(tikets));
        assertEquals(View.GONE, closed.findViewById(R.id.LinSend_ActShowTiket).getVisibility());

        // Only the row's view button is clicked here, and it passes the ticket's id "1" to the
        // message screen.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ItemListTikets_LinBtnView).performClick();
        Intent i = nextStarted(tikets);
        assertEquals("1", i.getStringExtra("id"));
        activity_show_tiket show = open(i);
        RecyclerView msgs = list(show, R.id.Recycler_ActShowTiket);
        waitFor(() -> "پشتیبان".equals(row(msgs, 1, R.id.TxtUserName_ItemTiket)));
        assertEquals("کاربر", row(msgs, 0, R.id.TxtUserName_ItemTiket));
        assertEquals("فیلم سایه‌های شهر پخش نمی‌شود.", row(msgs, 0, R.id.TxtDes_ItemTiket));

        ((EditText) show.findViewById(R.id.EditTxt_ActShowTiket)).setText("هنوز پخش نمی‌شود");
        show.findViewById(R.id.LinBtnSend_ActShowTiket).performClick();
        // The reply becomes position 2, after the user's message at 0 and the support answer at 1.
        waitFor(() -> "هنوز پخش نمی‌شود".equals(row(msgs, 2, R.id.TxtDes_ItemTiket)));
        assertEquals("پاسخ شما ثبت شد", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(show, R.id.EditTxt_ActShowTiket));
    }

    /** Film requests refused with the server's msg, an empty text refused, then the sent ticket heads the list. */
    @Test
    public void sendNewTicket() throws Exception {
        saveUser1();
        JSONObject info = server.data().getJSONObject("tickets_info");
        // With film requests turned off, tapping that type must show the server's
        // allow_req_film_msg; it is restored in finally for later tests.
        info.put("allow_req_film", "F");
        try {
            Activity tikets = openTikets();
            waitFor(() -> list(tikets, R.id.Recycler_ActTiketss).getAdapter().getItemCount() == 2);
            tikets.findViewById(R.id.LinBtnNewTiket_ActTikets).performClick();
            Activity send = open(nextStarted(tikets));
            assertEquals(info.getString("mg_in_send_tiket"), text(send, R.id.TxtMsgAll_AST));
            send.findViewById(R.id.TxtReqFilm_AST).performClick();
            assertEquals(info.getString("allow_req_film_msg"), snackbar(send));

            // Submitting before any text is entered must be refused with a toast and must start no
            // screen.
            send.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
            assertEquals("لطفا متن تیکت را وارد کنید", ShadowToast.getTextOfLatestToast());
            send.findViewById(R.id.TxtProblem_AST).performClick();
            ((EditText) send.findViewById(R.id.EditTxtDes_ActSendTiket)).setText("زیرنویس نمایش داده نمی‌شود");
            send.findViewById(R.id.LinBtnSubmit_ActSendTiket).performClick();
            // A sent ticket starts the list again, and the new ticket is expected at row 0 with
            // three tickets in all.
            Intent next = nextStarted(send);
            assertEquals(activity_tikets.class.getName(), next.getComponent().getClassName());
            RecyclerView rv = list(open(next), R.id.Recycler_ActTiketss);
            waitFor(() -> "مشکل فنی".equals(row(rv, 0, R.id.ItemListTikets_TxtTiketTitle)));
            waitFor(() -> rv.getAdapter().getItemCount() == 3);
        } finally {
            info.put("allow_req_film", "T");
        }
    }

    /** Scrolling loads pages 2 and 3; the empty page 4 ends the paging with no loading row left. */
    @Test
    public void pagingLoadsThirdPageThenEnds() throws Exception {
        // A second user with none of the fixture's tickets, so the list holds exactly the 13 added
        // below, with ids 101 to 113.
        prefs().edit().putString("user_name", "09120000002").putString("token", "b2c3d4e5f60718293a4b").apply();
        JSONArray all = server.data().getJSONArray("tickets");
        for (int n = 1; n <= 13; n++)
            all.put(new JSONObject().put("id", String.valueOf(100 + n)).put("user_name", "09120000002").put("tit", "تیکت " + n)
                    .put("des", "متن").put("sal", "2024-06-01 10:00").put("type", "other").put("child_id", "0")
                    .put("state", "در انتظار پاسخ").put("StateOpen", "T").put("StateAnswer", "F"));
        RecyclerView rv = list(openTikets(), R.id.Recycler_ActTiketss);
        // Scrolling to the last row inside the condition triggers the next page each time the loop
        // polls.
        waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == 13;
        });
        // About 5 s of looper time after the 13th row lets any further page request finish; the
        // count must stay 13.
        for (int n = 0; n < 50; n++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(13, rv.getAdapter().getItemCount());
        // Newest first puts the first added ticket last, at position 12; the stored title has a
        // Latin digit and the expected one a Persian digit.
        assertEquals("تیکت ۱", row(rv, 12, R.id.ItemListTikets_TxtTiketTitle));
    }

    /** Signed out, the list closes. */
    @Test
    public void signedOutCloses() throws Exception {
        // This class has no sign-out setup, so the user name is cleared here before opening.
        b_2.userName = "";
        assertTrue(openTikets().isFinishing());
    }
}
