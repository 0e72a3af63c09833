/*
 * Drives activity_filters under Robolectric against the server inherited from StubTest. It reaches
 * the screen either through the main screen's buttons or through an Intent carrying preset extras.
 * Helpers open the screen and wait for a panel, read the grid's backing list by reflection, take
 * the latest popup from the shadow application and poll with waitFor until the expected rows
 * appear. Tests swap the static activity_main.uf2 between a failing URL and the server's root, so
 * where that assignment falls among the clicks decides which request fails. Static b_2 fields are
 * set in place and reset by hand, since static state outlives a single test.
 */
package com.brademex.madp;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brademex.madp.Acts.activity_detials_video;
import com.brademex.madp.Acts.activity_filters;
import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Other.b_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.brademex.madp.AccountTest.snackbar;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** activity_filters in its three modes, from the main screen's search and filters entries. */
public class FiltersTest extends StubTest {

    /**
     * Request base that makes calls fail here: after it is put into activity_main.uf2, the
     * disconnect popup or the server-error toast follows.
     */
    static final String DEAD = "http://127.0.0.1:1/videos.php?action=";

    /** From the main screen's entry (BtnFilters_ActMain: the form; BtnSearch_ActMain: text search). */
    static activity_filters openFilters(int entry) throws Exception {
        activity_main main = startApp();
        main.findViewById(entry).performClick();
        // nextStarted yields the Intent the click started, and open launches it as a running
        // activity_filters.
        return open(nextStarted(main));
    }

    static activity_filters openForm() throws Exception {
        activity_filters f = openFilters(R.id.BtnFilters_ActMain);
        // Waits for the form panel, which in the disconnect test appears only after the option
        // request succeeds, so callers get a ready form.
        waitFor(() -> visible(f, R.id.LinFilters_ActFilter));
        return f;
    }

    static boolean visible(activity_filters f, int id) {
        return f.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static RecyclerView grid(activity_filters f) {
        return f.findViewById(R.id.Recycler_ActFilter);
    }

    /** The grid's rows as video ids, "*" for the loading row. */
    static String rows(activity_filters f) {
        // Reads the private List_Genre by reflection and maps null entries, the loading row, to
        // "*". For ids 8 and 7 plus a null, the reduce builds " 8 7 *"-style text with spaces and
        // trim gives "8 7 *". An empty list gives "".
        return ReflectionHelpers.<java.util.List<i.Film>>getField(f, "List_Genre").stream()
                .map(d -> d == null ? "*" : d.getId()).reduce("", (a, b) -> a + b + " ").trim();
    }

    static PopupWindow popup() {
        return shadowOf((Application) context()).getLatestPopupWindow();
    }

    /** Runs the main looper for that long. */
    static void idle(long ms) {
        // One-element array because the lambda cannot assign a local. The predicate counts its own
        // calls and turns true on call ms/100 + 1: idle(5000) passes on the 51st check, while
        // idle(50) passes at once because 50/100 is 0.
        int[] n = {0};
        waitFor(() -> n[0]++ >= ms / 100);
    }

    static void search(activity_filters f, String expectedRows) {
        f.findViewById(R.id.TxtBtnSearch_ActFilter).performClick();
        // Polls until the grid matches exactly, so a trailing loading row ("*") keeps it waiting.
        waitFor(() -> rows(f).equals(expectedRows));
    }

    /** The form from the filters entry; a failed Filter_Option offers retry (OK) or leaving. */
    @Test
    public void formAndDisconnectPopup() throws Exception {
        activity_filters f = openForm();
        // The two dropdown lists already hold their options (8 and 7 rows) once the form is
        // visible.
        assertEquals(8, ((ListView) f.popupWindowDogs_2.getContentView()).getCount());
        assertEquals(7, ((ListView) f.popupWindowDogs_3.getContentView()).getCount());

        activity_main main = startApp();
        // uf2 is static, so it stays failing for this open and also for the retry open below; both
        // therefore show the disconnect popup.
        activity_main.uf2 = DEAD;
        main.findViewById(R.id.BtnFilters_ActMain).performClick();
        activity_filters leaving = open(nextStarted(main));
        waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.PopupShowDisConnect_BtnNo).performClick();
        assertTrue(leaving.isFinishing());

        main.findViewById(R.id.BtnFilters_ActMain).performClick();
        activity_filters retry = open(nextStarted(main));
        waitFor(() -> popup() != null && popup().isShowing());
        // The URL must be restored before OK is pressed, otherwise the retried option request
        // would fail again and the form would never show.
        activity_main.uf2 = server.root() + "videos.php?action=";
        popup().getContentView().findViewById(R.id.PopupShowDisConnect_BtnOk).performClick();
        waitFor(() -> visible(retry, R.id.LinFilters_ActFilter));
    }

    /** Each dropdown's row sets its button, its filter and closes; the search
     *  sends them all, finds nothing, says so and goes back to the form. */
    @Test
    public void dropdownsSetFilters() throws Exception {
        activity_filters f = openForm();
        int[] buttons = {R.id.buttonShowDropDown_1, R.id.buttonShowDropDown_2, R.id.buttonShowDropDown_3,
                R.id.buttonShowDropDown_4, R.id.buttonShowDropDown_5, R.id.buttonShowDropDown_6, R.id.buttonShowDropDown_8};
        // buttonShowDropDown_7 is left out because it opens the year popup, which is tested
        // separately.
        for (int id : buttons) {
            Button b = f.findViewById(id);
            b.performClick();
            PopupWindow p = popup();
            assertTrue(p.isShowing());
            ListView list = (ListView) p.getContentView();
            View row = list.getAdapter().getView(1, null, list);
            // Row 1 is picked rather than row 0, so each filter receives a chosen value.
            list.performItemClick(row, 1, 1);
            assertEquals(((android.widget.TextView) row).getText(), b.getText());
            assertFalse(p.isShowing());
        }
        // One string checks all seven fields together, in the same order as the buttons above.
        assertEquals("dub 1 1 1.0 movie YearNew SerieEnd", f.Dub_ActFilters + " " + f.Genre_ActFilters + " " + f.Country_ActFilters
                + " " + f.Imdb_ActFilters + " " + f.type_ActFilters + " " + f.Sort_ActFilters + " " + f.StateSerie);

        f.findViewById(R.id.TxtBtnSearch_ActFilter).performClick();
        // The snackbar is read right after the click; the form is then only awaited, since it
        // returns after the empty result.
        assertEquals("نتیجه‌ای یافت نشد", snackbar(f));
        waitFor(() -> visible(f, R.id.LinFilters_ActFilter));
        assertFalse(visible(f, R.id.LinResult_ActFilter));
    }

    /** The year popup's checks and label; the range then filters the search. */
    @Test
    public void yearRange() throws Exception {
        activity_filters f = openForm();
        f.findViewById(R.id.buttonShowDropDown_7).performClick();
        PopupWindow p = popup();
        View v = p.getContentView();
        // Each triple is from, to and the expected toast. The first fails the four-digit check and
        // the second has its start after its end; in both cases the popup must stay open.
        String[][] tries = {{"999", "", "سال باید عددی چهار رقمی باشد"}, {"2020", "2010", "سال شروع نباید بعد از سال پایان باشد"}};
        for (String[] t : tries) {
            ((EditText) v.findViewById(R.id.EditTxtYearFrom_PopupShowMsg)).setText(t[0]);
            ((EditText) v.findViewById(R.id.EditTxtYearTo_PopupShowMsg)).setText(t[1]);
            v.findViewById(R.id.PopupShowMsg_BtnOk).performClick();
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
            assertTrue(p.isShowing());
        }
        ((EditText) v.findViewById(R.id.EditTxtYearFrom_PopupShowMsg)).setText("2015");
        ((EditText) v.findViewById(R.id.EditTxtYearTo_PopupShowMsg)).setText("2019");
        v.findViewById(R.id.PopupShowMsg_BtnOk).performClick();
        assertFalse(p.isShowing());
        assertEquals("از : 2015 - تا : 2019", text(f, R.id.buttonShowDropDown_7));
        // The 2015–2019 range narrows the full result of eight films to 6, 3 and 2.
        search(f, "6 3 2");
    }

    /** Several genres joined by ",", titles shown, pre-checked on reopening; the search takes any of them. */
    @Test
    public void severalGenres() throws Exception {
        activity_filters f = openForm();
        f.findViewById(R.id.buttonShowListGenre).performClick();
        ListView list = popup().getContentView().findViewById(R.id.PopupListV_list_view);
        // Positions 1 and 6 in the list come back as the ids "2,7" and as the two titles joined by
        // " - ".
        list.setItemChecked(1, true);
        list.setItemChecked(6, true);
        popup().getContentView().findViewById(R.id.PopupListV_BtnOk).performClick();
        assertEquals("2,7", f.Genre_ActFilters);
        assertEquals("درام - خانوادگی", text(f, R.id.TxtListGenre));
        assertEquals("انتخاب شده", text(f, R.id.buttonShowListGenre));

        f.findViewById(R.id.buttonShowListGenre).performClick();
        ListView again = popup().getContentView().findViewById(R.id.PopupListV_list_view);
        // The reopened list restores the same checked positions, shown through the
        // SparseBooleanArray's toString.
        assertEquals("{1=true, 6=true}", again.getCheckedItemPositions().toString());
        search(f, "6 5 3 2");
    }

    /** Results in pages until an empty one (no loading row left), a tap opens details,
     *  pull to refresh starts again; back goes to the form, then closes. */
    @Test
    public void searchPagesOpensAndBack() throws Exception {
        activity_filters f = openForm();
        search(f, "8 7 6 5 4 3 2 1");
        // Scrolling past the end triggers further page loads until the screen sets isEnd.
        grid(f).scrollBy(0, 3000);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(f, "isEnd"));
        // Gives any late page request time to finish, so the check below sees the final list with
        // no loading row.
        idle(5000);
        assertEquals("8 7 6 5 4 3 2 1", rows(f));
        grid(f).scrollToPosition(0);
        // After scrolling back, the looper must run so that position 0 is laid out and has a view
        // holder.
        idle(100);

        RecyclerView.ViewHolder h = grid(f).findViewHolderForAdapterPosition(0);
        assertEquals("ستارگان دور (Distant Stars)", ((TextView) h.itemView.findViewById(R.id.TxtTitle_ItemFilmHome)).getText().toString());
        h.itemView.performClick();
        Intent details = nextStarted(f);
        assertEquals(activity_detials_video.class.getName(), details.getComponent().getClassName());
        assertEquals("8", details.getStringExtra("videoid"));
        // The details Intent carries the film id and its poster URL, built from the server root.
        assertEquals(server.root() + "img/p8.png", details.getStringExtra("poster"));

        SwipeRefreshLayout swipe = f.findViewById(R.id.Swipe_ActFilter);
        // Calls the refresh listener by reflection, as a pull gesture would. The list is cleared
        // at once and then refilled from the first page.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals("", rows(f));
        waitFor(() -> rows(f).equals("8 7 6 5 4 3 2 1"));

        // The first back press returns to the form, and only the second closes the screen.
        f.onBackPressed();
        assertTrue(visible(f, R.id.LinFilters_ActFilter));
        assertFalse(f.isFinishing());
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }

    /** Mode B: empty-text toast, searches by the keyboard and the button saved to the history
     *  (newest first, a tap searches again), the title back after the results, delete, the full panel. */
    @Test
    public void textSearchAndHistory() throws Exception {
        activity_filters f = openFilters(R.id.BtnSearch_ActMain);
        waitFor(() -> visible(f, R.id.LinFilters_ActFilter));
        EditText box = f.findViewById(R.id.EditTxtSearch_ActSearchFilm);
        f.findViewById(R.id.LinBtnSearch_ActSearchFilm).performClick();
        assertEquals("لطفا متنی جهت جستجو وارد نمایید", ShadowToast.getTextOfLatestToast());

        box.setText("train");
        // The keyboard's search action runs the same search as the button. The toolbar then shows
        // the query until back is pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(f).equals("2"));
        assertEquals("train", text(f, R.id.TxtTitleToolbar_ActFilters));
        f.onBackPressed();
        assertEquals("جستجوی پیشرفته", text(f, R.id.TxtTitleToolbar_ActFilters));
        box.setText("snow");
        f.findViewById(R.id.LinBtnSearch_ActSearchFilm).performClick();
        waitFor(() -> rows(f).equals("7"));
        f.onBackPressed();

        f.findViewById(R.id.TxtLastSearch_ActSearch).performClick();
        ListView history = f.findViewById(R.id.ListV_ASF);
        // The history lists the newest query first, so "snow" sits above "train".
        assertEquals("snow", history.getItemAtPosition(0));
        assertEquals("train", history.getItemAtPosition(1));
        // A tap on position 1 repeats the "train" search, which finds film 2.
        history.performItemClick(null, 1, 1);
        waitFor(() -> rows(f).equals("2"));
        f.onBackPressed();

        f.findViewById(R.id.TxtDelLastSearch_ActSearch).performClick();
        assertEquals("تاریخچه جستجو پاک شد", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.TxtLastSearch_ActSearch).performClick();
        // After deletion, opening the history only shows a toast that it is empty.
        assertEquals("تاریخچه جستجو خالی است", ShadowToast.getTextOfLatestToast());

        f.findViewById(R.id.RelShowMoreFilters_AF).performClick();
        // The full panel replaces the single search bar.
        assertTrue(visible(f, R.id.LinFiltersBtns_Af));
        assertFalse(visible(f, R.id.LinBtnSearch_ActSearchFilm));
    }

    /** Each dub button re-runs the search with its value and is the one marked. */
    @Test
    public void dubSwitch() throws Exception {
        activity_filters f = openForm();
        search(f, "8 7 6 5 4 3 2 1");
        int[] buttons = {R.id.LinDubM_ACTFilters, R.id.LinSubM_ACTFilters, R.id.LinNoSubM_ACTFilters, R.id.LinAllM_ACTFilters};
        // Results paired with the buttons: dubbed, subtitled, neither, and all, which brings back
        // the full set.
        String[] found = {"6 5 3 1", "7 2", "8 4", "8 7 6 5 4 3 2 1"};
        int marked = f.getResources().getColor(R.color.BtnNewsClubSeleted);
        for (int i = 0; i < buttons.length; i++) {
            f.findViewById(buttons[i]).performClick();
            // Copied into a local because the lambda needs an effectively final value and i
            // changes.
            String want = found[i];
            waitFor(() -> rows(f).equals(want));
            for (int b : buttons)
                assertEquals(b == buttons[i], ((ColorDrawable) f.findViewById(b).getBackground()).getColor() == marked);
        }
    }

    /** Mode C: the preset search runs at once under its title; back closes.
     *  A failed next page leaves the results without the loading row. */
    @Test
    public void presetSearch() throws Exception {
        activity_main main = startApp();
        // These extras skip the form: the search runs at once with type "0" and dub "sub", under
        // the given title.
        Intent i = new Intent(main, activity_filters.class).putExtra("type", "0").putExtra("dub", "sub")
                .putExtra("toolbar_title", "سریال‌های زیرنویس");
        activity_filters f = open(i);
        waitFor(() -> rows(f).equals("7"));
        assertEquals("سریال‌های زیرنویس", text(f, R.id.TxtTitleToolbar_ActFilters));
        f.onBackPressed();
        // With no form to return to, a single back press closes the screen.
        assertTrue(f.isFinishing());

        activity_filters all = open(new Intent(main, activity_filters.class).putExtra("sort", "YearOld"));
        // startsWith allows a loading row after the first page.
        waitFor(() -> rows(all).startsWith("5 3 2 6 8 1"));
        activity_main.uf2 = DEAD;
        // The following page request fails once the URL is switched, which shows the server-error
        // toast.
        waitFor(() -> "خطا در ارتباط با سرور؛ لطفا دوباره تلاش نمایید".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5 3 2 6 8 1", rows(all));
        // The loaded rows stay, without the "*" row, and the results panel remains shown.
        assertTrue(visible(all, R.id.LinResult_ActFilter));
    }

    /** With the ad switch on the stand-in is asked (its answers run through); a paid account turns it off. */
    @Test
    public void adSwitch() throws Exception {
        activity_main main = startApp();
        b_2.e0 = "T";
        main.findViewById(R.id.BtnFilters_ActMain).performClick();
        open(nextStarted(main));
        idle(100);
        // With e0 on and no paid account, opening the screen leaves the switch unchanged.
        assertEquals("T", b_2.e0);
        b_2.s = "T";
        b_2.T = "T";
        main.findViewById(R.id.BtnFilters_ActMain).performClick();
        open(nextStarted(main));
        // With s and T set to "T", opening the screen turns e0 off.
        assertEquals("F", b_2.e0);
        // Restores the static fields so later tests start from the unpaid state.
        b_2.s = "F";
        b_2.T = "";
    }
}
