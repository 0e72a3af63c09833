/*
 * Exercises the title details screen, and the screens it leads to, against the test server. Each
 * test starts from a preset search in activity_filters, from main's favourites tab, or from list
 * adapters attached to main. Static helpers open a search result, tap a list's first item, wait
 * for the details reply, read visibility, list counts and popup text, and fire a
 * SwipeRefreshLayout's listener through reflection. AccountTest also calls that helper. Before
 * each test, the user fields in b_2 are emptied, user 1's server record is reset to favourites 1
 * and 7 with stete_account "F", and page_size is set to 6. Tests that swap a request URL restore
 * it in finally.
 */
package com.brademex.madp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brademex.madp.Acts.activity_account_list;
import com.brademex.madp.Acts.activity_casts;
import com.brademex.madp.Acts.activity_detials_video;
import com.brademex.madp.Acts.activity_filters;
import com.brademex.madp.Acts.activity_login;
import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Acts.activity_show_collection_movies;
import com.brademex.madp.Acts.activity_show_img;
import com.brademex.madp.Acts.activity_show_links;
import com.brademex.madp.Acts.activity_video_player;
import com.brademex.madp.Adapter.CaAdCasts_DubleList;
import com.brademex.madp.Adapter.CaAdCollection_DubleList;
import com.brademex.madp.Adapter.CaAdCollection_Hor;
import com.brademex.madp.Other.b_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static com.brademex.madp.AccountTest.type;
import static com.brademex.madp.StartTest.saveUser1;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A title's details and the screens it opens, reached from a search result or the favourites tab. */
public class DetailsTest extends StubTest {
    /**
     * The title of the City search's first result, id 1. Several tests wait for it to appear
     * before checking more.
     */
    static final String CITY = "سایه‌های شهر (City Shadows)";
    /**
     * User 1's record inside the server's data. Editing it in place changes the server's later
     * replies, and favourite tests read its favs array afterwards.
     */
    JSONObject user1;

    /**
     * Runs before each test, so every test starts with no session unless it calls saveUser1
     * itself.
     */
    @Before
    public void signedOut() throws Exception {
        b_2.userName = "";
        b_2.token = "";
        b_2.name = "";
        user1 = server.data().getJSONArray("users").getJSONObject(0);
        // With favourites 1 and 7, the City title starts as a favourite for user 1. put returns
        // the same object, so stete_account is set in the same chain.
        user1.put("favs", new JSONArray().put("1").put("7")).put("stete_account", "F");
        // Six items per page. Tests that check paging set a smaller size just before opening the
        // paged screen.
        server.data().put("page_size", 6);
    }

    /** From the app's start: main, a preset search (activity_filters mode C) for the text, its first result tapped. */
    static Intent searchResult(String text) throws Exception {
        // Each call starts a fresh main, so a search result is always reached from the app's start
        // screen.
        activity_main main = startApp();
        return firstItem(open(new Intent(main, activity_filters.class).putExtra("SearchKey", text)), R.id.Recycler_ActFilter);
    }

    /** Taps the first item of the activity's list, returns what that starts. */
    static Intent firstItem(Activity a, int list) {
        RecyclerView r = a.findViewById(list);
        // The first view holder exists only once the adapter has data and the list has laid it
        // out, so the tap waits for it.
        waitFor(() -> r.findViewHolderForAdapterPosition(0) != null);
        // performClick on the item view runs the adapter's click handler. nextStarted then returns
        // the intent that handler started.
        r.findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted(a);
    }

    /** Opens the details screen and waits for the server's reply to fill it. */
    static activity_detials_video details(Intent i) throws Exception {
        activity_detials_video d = open(i);
        // The play button becoming visible is the sign that the server's reply has filled the
        // screen.
        waitFor(() -> vis(d, R.id.BtnPlay_ActDetialsVideo) == View.VISIBLE);
        return d;
    }

    static int vis(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * Reads the message view of the latest popup. It holds only when that popup uses the
     * buy-account layout with PopupBuyAcc_TxtMsg.
     */
    static String popupMsg() {
        return ((TextView) popup().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString();
    }

    /**
     * Robolectric records the last PopupWindow shown in the application, or returns null when none
     * has been shown.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View popup() {
        return latestPopup().getContentView();
    }

    /**
     * The adapter's count includes items that are not laid out, unlike getChildCount, so it works
     * for long lists too.
     */
    static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * The holder at that position must be laid out, otherwise findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    static String child(RecyclerView r, int position, int id) {
        return ((TextView) r.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A pull on the activity's SwipeRefreshLayout. */
    static void refresh(Activity a, int swipe) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, so reflection reads it. Calling
        // onRefresh directly runs the screen's refresh code without a drag, and without setting
        // the spinner.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(swipe))).onRefresh();
    }

    /** The details reply fills the screen, the id goes into LastViews; pull to refresh reloads the rows without doubling them. */
    @Test
    public void seeTitle() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        assertEquals(CITY, text(d, R.id.TxtTitle_ActDetialsVideo));
        assertEquals("2021", text(d, R.id.TxtYear_ActDetialsVideo));
        assertEquals("اکشن، جنایی", text(d, R.id.TxtJenre_ActDetialsVideo));
        assertEquals("IMDB : ۷.۲", text(d, R.id.TxtImdb_ActDetialsVideo));
        // The description keeps the line break between its sentences.
        assertTrue(text(d, R.id.TxtDes_ActDetialsVideo).contains("می‌گیرد.\nهر سرنخ"));
        assertEquals(d.getString(R.string.Txt356), text(d, R.id.TxtBtnFave_ADV));
        assertEquals(View.VISIBLE, vis(d, R.id.RelPlayTrailer_ActDetiles));
        assertEquals(View.VISIBLE, vis(d, R.id.RelLinSubtitleBox_ActDetiles));
        assertEquals(View.VISIBLE, vis(d, R.id.LinCollection_ADV));
        // Opening title 1 stores its id as the itemsList entry of the LastViews prefs.
        assertEquals("1", d.getSharedPreferences("LastViews", Context.MODE_PRIVATE).getString("itemsList", ""));
        int related = count(d, R.id.RecyclerRelated_ActDetialsVideo);
        assertTrue(related > 0);
        // The pull empties the cast row at once, and the reply fills it again with 2 casts. The
        // related row must end at the same count as before, not twice as many.
        refresh(d, R.id.Swipe_ActDetils);
        assertEquals(0, count(d, R.id.RecyclerCast_ADV));
        waitFor(() -> count(d, R.id.RecyclerCast_ADV) == 2);
        assertEquals(related, count(d, R.id.RecyclerRelated_ActDetialsVideo));
        assertEquals(2, count(d, R.id.RecyclerCollection_ADV));
        assertEquals(4, count(d, R.id.RecyclerComments_ActDetialsVideo));
        // The collection's first film is title 1 itself.
        Intent i = firstItem(d, R.id.RecyclerCollection_ADV);
        assertEquals("1", i.getStringExtra("videoid"));
    }

    /** A failed request opens the disconnect popup: its OK asks again, its other button leaves. */
    @Test
    public void failedRequestOffersRetryAndLeave() throws Exception {
        Intent i = searchResult("City");
        // The real videos URL is kept, so it can be put back before the retry and again in
        // finally.
        String uf2 = activity_main.uf2;
        // Port 1 on the loopback address refuses connections, so the details request fails and the
        // disconnect popup opens.
        activity_main.uf2 = "http://127.0.0.1:1/videos.php?action=";
        try {
            activity_detials_video d = open(i);
            waitFor(() -> latestPopup() != null);
            // Restored before OK is clicked, so the retry reaches the server and fills the screen.
            activity_main.uf2 = uf2;
            popup().findViewById(R.id.PopupShowDisConnect_BtnOk).performClick();
            waitFor(() -> CITY.equals(text(d, R.id.TxtTitle_ActDetialsVideo)) && count(d, R.id.RecyclerCast_ADV) == 2);
            // The popup shown for the first failure is kept, so the next wait can tell a new popup
            // from the old one.
            PopupWindow first = latestPopup();
            activity_main.uf2 = "http://127.0.0.1:1/videos.php?action=";
            refresh(d, R.id.Swipe_ActDetils);
            // A new PopupWindow shows that the failed refresh opened the disconnect popup again.
            waitFor(() -> latestPopup() != first);
            popup().findViewById(R.id.PopupShowDisConnect_BtnNo).performClick();
            assertTrue(d.isFinishing());
        } finally {
            activity_main.uf2 = uf2;
        }
    }

    /** Play hands the links to activity_show_links in b_2.linksJson; it lists them and a tap plays one. Without links, the wait toast. */
    @Test
    public void playListsLinks() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        d.findViewById(R.id.BtnPlay_ActDetialsVideo).performClick();
        Intent i = nextStarted(d);
        assertEquals(activity_show_links.class.getName(), i.getComponent().getClassName());
        Activity links = open(i);
        RecyclerView r = links.findViewById(R.id.Recycler_ActShowLinks);
        // City has two links, so the list lays out two rows. Position 1 is the 720p one.
        waitFor(() -> r.getChildCount() == 2);
        assertEquals("کیفیت 720p", child(r, 1, R.id.TxtTitle_IPD));
        assertEquals("۶ KB", child(r, 1, R.id.TxtSize_IPD));
        // A width above zero shows that the title view was laid out with room, not collapsed.
        assertTrue(r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.TxtTitle_IPD).getWidth() > 0);
        r.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.RelMain_IPD).performClick();
        Intent play = nextStarted(links);
        assertEquals(activity_video_player.class.getName(), play.getComponent().getClassName());
        // The tapped link's URL and title are passed to the player as extras.
        assertEquals(server.root() + "media/sample.mp4", play.getStringExtra("url"));
        assertEquals("کیفیت 720p", play.getStringExtra("title"));

        // The Pomegranate title has no links and no trailer. Play only shows the wait toast and
        // starts nothing, and the trailer button is GONE.
        activity_detials_video none = details(searchResult("Pomegranate"));
        none.findViewById(R.id.BtnPlay_ActDetialsVideo).performClick();
        assertEquals("در حال دریافت ... چند لحظه دیگر امتحان نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());
        assertEquals(View.GONE, vis(none, R.id.RelPlayTrailer_ActDetiles));
    }

    /** The trailer button plays the trailer. */
    @Test
    public void trailerPlays() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        d.findViewById(R.id.RelPlayTrailer_ActDetiles).performClick();
        Intent i = nextStarted(d);
        assertEquals(activity_video_player.class.getName(), i.getComponent().getClassName());
        assertEquals(server.root() + "media/sample.mp4", i.getStringExtra("url"));
        // The trailer starts the player with stream "film", the title behind the trailer prefix,
        // and an empty sub_title.
        assertEquals("film", i.getStringExtra("stream"));
        assertEquals("تیزر : " + CITY, i.getStringExtra("title"));
        assertEquals("", i.getStringExtra("sub_title"));
    }

    /** The poster opens activity_show_img, which loads it and closes on its back button. */
    @Test
    public void posterShowsImage() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        d.findViewById(R.id.ImgPoster_ActDetialsVideo).performClick();
        Intent i = nextStarted(d);
        assertEquals(server.root() + "img/p1.png", i.getStringExtra("picurl"));
        activity_show_img img = open(i);
        ImageView v = img.findViewById(R.id.touchImageView);
        // The image loads in the background, so the test waits until the view holds a
        // BitmapDrawable before measuring it.
        waitFor(() -> v.getDrawable() instanceof BitmapDrawable);
        assertEquals(90, ((BitmapDrawable) v.getDrawable()).getBitmap().getHeight()); // p1.png, not the 3-pixel placeholder
        img.findViewById(R.id.BtnBack_ShowPic).performClick();
        assertTrue(img.isFinishing());
    }

    /** Signed out the star's popup leads to login and back here; signed in it posts del, then new, turning with each reply. */
    @Test
    public void favouriteToggles() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        // Signed out, the star shows the sign-in popup instead of sending a request.
        d.findViewById(R.id.BtnAddFave_ADV).performClick();
        assertEquals("جهت افزودن به لیست علاقه مندی ابتدا وارد حساب کاربری خود شوید", popupMsg());
        // The popup's OK finishes details and starts login with refrens ActDetialsVideo, so a
        // login returns to this title.
        popup().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        assertTrue(d.isFinishing());
        Intent li = nextStarted(d);
        assertEquals("ActDetialsVideo", li.getStringExtra("refrens"));
        Activity login = open(li);
        type(login, R.id.EditTxtUser_ActLogin, "09120000001");
        type(login, R.id.EditTxtPass_ActLogin, "1234");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        // Login reopens details for the same title, now as user 1, whose favourites include it, so
        // the star reads Txt357.
        activity_detials_video back = details(nextStarted(login));
        assertEquals(back.getString(R.string.Txt357), text(back, R.id.TxtBtnFave_ADV));
        // The first tap removes title 1 on the server, leaving only 7. The label turns to Txt356
        // only once the reply comes, hence the wait.
        back.findViewById(R.id.BtnAddFave_ADV).performClick();
        waitFor(() -> back.getString(R.string.Txt356).equals(text(back, R.id.TxtBtnFave_ADV)));
        assertEquals("[\"7\"]", user1.getJSONArray("favs").toString());
        // The second tap adds title 1 back, and the server's array reads 1 then 7 again.
        back.findViewById(R.id.BtnAddFave_ADV).performClick();
        waitFor(() -> back.getString(R.string.Txt357).equals(text(back, R.id.TxtBtnFave_ADV)));
        assertEquals("[\"1\",\"7\"]", user1.getJSONArray("favs").toString());
    }

    /** From the favourites' series tab, a one-letter comment gets the toast, a refused one gives the button back, a longer one is sent and shows first. */
    @Test
    public void commentIsSent() throws Exception {
        saveUser1();
        activity_main main = startApp();
        // TabB switches the favourites fragment to its series list, and that list's first item is
        // opened.
        main.findViewById(R.id.TabB_Frg5).performClick();
        activity_detials_video d = details(firstItem(main, R.id.RecyclerSeryal_Frg5));
        // A one-letter comment fails the length check, and the Comment string is shown as a toast.
        type(d, R.id.EditTxtComment_ActDetilsVideo, "a");
        d.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        assertEquals(d.getString(R.string.Comment), ShadowToast.getTextOfLatestToast());
        type(d, R.id.EditTxtComment_ActDetilsVideo, "قسمت اول عالی بود");
        // With an expired token the server refuses the comment. The send button must become
        // visible again so the user can retry.
        b_2.token = "expired";
        d.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        waitFor(() -> vis(d, R.id.BtnSendComment_ActDetilsVideo) == View.VISIBLE);
        // With user 1's real token, the comment is sent and shown at position 0 under the
        // signed-in name. The success toast appears and the field is emptied.
        b_2.token = "a1b2c3d4e5f60718293a";
        d.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        RecyclerView r = d.findViewById(R.id.RecyclerComments_ActDetialsVideo);
        waitFor(() -> r.findViewHolderForAdapterPosition(0) != null && "قسمت اول عالی بود".equals(child(r, 0, R.id.TxtDes_ItemComment)));
        assertEquals("علی رضایی", child(r, 0, R.id.TxtName_ItemComment));
        assertEquals("نظر شما ثبت شد", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(d, R.id.EditTxtComment_ActDetilsVideo));
    }

    /** "More" adds the next comments, then gives way to the all-comments button; activity_my_comments pages through every comment. */
    @Test
    public void moreCommentsThenAll() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        assertEquals(4, count(d, R.id.RecyclerComments_ActDetialsVideo));
        // The first More tap takes the list from 4 to 5 comments while the all-comments button
        // stays GONE. The second tap hides More, and the all-comments button is then clicked.
        d.findViewById(R.id.TxtMoreComment).performClick();
        assertEquals(5, count(d, R.id.RecyclerComments_ActDetialsVideo));
        assertEquals(View.GONE, vis(d, R.id.BtnShowAllComment_ActDetilsVideo));
        d.findViewById(R.id.TxtMoreComment).performClick();
        assertEquals(View.GONE, vis(d, R.id.TxtMoreComment));
        d.findViewById(R.id.BtnShowAllComment_ActDetilsVideo).performClick();
        Intent i = nextStarted(d);
        // Page size 2 is set after the intent is built but before the screen opens, so the five
        // comments arrive in three pages of 2, 2 and 1.
        server.data().put("page_size", 2);
        Activity all = open(i);
        assertEquals(CITY, text(all, R.id.TxtTitleToolbar_ActMyComments));
        RecyclerView r = all.findViewById(R.id.Recycler_ActMyComments);
        // Five items with the loading-more row GONE means paging stopped after the last page.
        waitFor(() -> count(all, R.id.Recycler_ActMyComments) == 5 && vis(all, R.id.RelLoadingMore) == View.GONE
                && r.findViewHolderForAdapterPosition(4) != null);
        assertEquals("موسیقی فیلم بی‌نظیر بود.", child(r, 0, R.id.TxtDes_ItemComment));
        // Item 2 carries an admin reply, shown in its own view.
        assertEquals("اضافه شد.", child(r, 2, R.id.TxtDesAdmin_ItemComment));
        // Item 3 is a spoiler, so its text stays GONE until the spoiler bar is tapped.
        View spoiler = r.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.GONE, spoiler.findViewById(R.id.TxtDes_ItemComment).getVisibility());
        spoiler.findViewById(R.id.RelSpoyl_ItemComment).performClick();
        assertEquals(View.VISIBLE, spoiler.findViewById(R.id.TxtDes_ItemComment).getVisibility());
    }

    /** An active account (only a test marks one) opens the subtitle list; its download item opens the link. */
    @Test
    public void subtitlesForActiveAccount() throws Exception {
        // The server record is marked with stete_account "T" before saveUser1, so the details
        // reply sees an active account.
        user1.put("stete_account", "T");
        saveUser1();
        activity_detials_video d = details(searchResult("City"));
        d.findViewById(R.id.RelDownloadSubTitle_ActDetiles).performClick();
        // The subtitle list is shown inside a popup with its own RecyclerView.
        RecyclerView r = popup().findViewById(R.id.PopupPlayList_Recycler);
        waitFor(() -> r.findViewHolderForAdapterPosition(0) != null);
        assertEquals("زیرنویس فارسی", child(r, 0, R.id.TxtTitle_IPD));
        // Tapping the row opens the subtitle file's URL with ACTION_VIEW instead of playing it.
        r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.RelMain_IPD).performClick();
        Intent i = nextStarted(d);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(server.root() + "media/sample.srt", i.getDataString());
    }

    /** The download gate: signed in without an active account the buy popup (to activity_account_list); StateDownload "F" opens the list; signed out, the login popup. */
    @Test
    public void downloadGate() throws Exception {
        // After saveUser1, stete_account is still "F" from signedOut, so the first click shows the
        // buy popup.
        saveUser1();
        activity_detials_video d = details(searchResult("City"));
        View sub = d.findViewById(R.id.RelDownloadSubTitle_ActDetiles);
        sub.performClick();
        assertTrue(popupMsg().startsWith("حساب کاربری شما اشتراک فعال ندارد"));
        // The buy popup's No closes it and leaves details open for the next clicks.
        popup().findViewById(R.id.PopupBuyAcc_BtnNo).performClick();
        b_2.R = "F";
        sub.performClick();
        popup().findViewById(R.id.PopupPlayList_LinBtnOk).performClick();
        // Each b_2 value changed for one click is set back to "T" afterwards, so the last click
        // runs with both at "T".
        b_2.R = "T";
        b_2.s = "F";
        sub.performClick();
        assertEquals("جهت دانلود ابتدا وارد حساب کاربری خود شوید", popupMsg());
        b_2.s = "T";
        sub.performClick();
        // This time the buy popup's OK starts activity_account_list and finishes details.
        popup().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        assertEquals(activity_account_list.class.getName(), nextStarted(d).getComponent().getClassName());
        assertTrue(d.isFinishing());
    }

    /** A cast in the details row opens activity_casts, which pages that cast's films, again from page 1 after a pull; a tap opens one; back closes. */
    @Test
    public void castShowsItsFilms() throws Exception {
        activity_detials_video d = details(searchResult("City"));
        // The cast row's first item opens activity_casts, with that cast's name as the title
        // extra.
        Intent i = firstItem(d, R.id.RecyclerCast_ADV);
        assertEquals(activity_casts.class.getName(), i.getComponent().getClassName());
        assertEquals("John Carter", i.getStringExtra("title"));
        // Page size 3 for four films gives pages of 3 and 1. A count of 4 with the loading row
        // GONE means both pages arrived.
        server.data().put("page_size", 3);
        Activity cast = open(i);
        waitFor(() -> count(cast, R.id.Recycler_ActCasts) == 4 && vis(cast, R.id.RelLoadingMore) == View.GONE);
        // After the pull the list must end at 4 again, not 8, so refresh starts over from page 1.
        refresh(cast, R.id.Swipe_ActCasts);
        waitFor(() -> count(cast, R.id.Recycler_ActCasts) == 4 && vis(cast, R.id.RelLoadingMore) == View.GONE);
        assertEquals("1", firstItem(cast, R.id.Recycler_ActCasts).getStringExtra("videoid"));
        cast.findViewById(R.id.RelBack_ActCasts).performClick();
        assertTrue(cast.isFinishing());
    }

    /** After the favourite changed, back reloads main's favourites tab and closes. */
    @Test
    public void backReloadsFavourites() throws Exception {
        // Favourites start as 7 only, so adding title 1 on details is the change that back reacts
        // to.
        user1.put("favs", new JSONArray().put("7"));
        saveUser1();
        activity_main main = startApp();
        Activity filters = open(new Intent(main, activity_filters.class).putExtra("SearchKey", "City"));
        activity_detials_video d = details(firstItem(filters, R.id.Recycler_ActFilter));
        d.findViewById(R.id.BtnAddFave_ADV).performClick();
        waitFor(() -> d.getString(R.string.Txt357).equals(text(d, R.id.TxtBtnFave_ADV)));
        // Main's cinema favourites list is still empty at this point, so main has not reloaded
        // yet.
        assertEquals(0, count(main, R.id.RecyclerCinema_Frg5));
        d.findViewById(R.id.RelBack_ActDetialsVideo).performClick();
        assertTrue(d.isFinishing());
        // Main's list shows title 1 only after back, which shows that back started the reload.
        waitFor(() -> CITY.equals(StartTest.firstTitle(main.findViewById(R.id.RecyclerCinema_Frg5))));
    }

    /**
     * Adds a bare vertical RecyclerView at index 0 of the activity's content view, so adapters can
     * be shown on main without their own screens.
     */
    static RecyclerView list(Activity a) {
        RecyclerView r = new RecyclerView(a);
        r.setLayoutManager(new LinearLayoutManager(a));
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(r, 0);
        return r;
    }

    /** The cast and collection list adapters draw their items and a tap opens their screen; the collection's films page in, a tap opens one, back closes. */
    @Test
    public void listAdaptersOpenTheirScreens() throws Exception {
        activity_main main = startApp();
        // One collection with the server's poster image, shared by both collection adapters.
        List<i.FilmCollection> cols = Collections.singletonList(new i.FilmCollection("1", "مجموعه سایه‌ها", server.root() + "img/p1.png"));
        RecyclerView casts = list(main), colList = list(main), colHor = list(main);
        // The double-list adapters take the item list, the activity that starts screens, and the
        // RecyclerView itself. The horizontal one takes no RecyclerView.
        casts.setAdapter(new CaAdCasts_DubleList(Collections.singletonList(new i.Cast("3", "Emma Hale", "", "cast", "کارگردان")), main, casts));
        colList.setAdapter(new CaAdCollection_DubleList(cols, main, colList));
        colHor.setAdapter(new CaAdCollection_Hor(cols, main));
        // getChildCount counts only laid-out rows, so each list has drawn its single item before
        // the clicks.
        waitFor(() -> casts.getChildCount() == 1 && colList.getChildCount() == 1 && colHor.getChildCount() == 1);
        assertEquals("Emma Hale", child(casts, 0, R.id.TxtTitle_ItemCasts));
        assertEquals("مجموعه سایه‌ها", child(colList, 0, R.id.TxtTitle_ItemCollList));
        casts.getChildAt(0).findViewById(R.id.RelMain_ItemCasts).performClick();
        Intent cast = nextStarted(main);
        assertEquals(activity_casts.class.getName(), cast.getComponent().getClassName());
        // The cast's id is passed to activity_casts as the id extra.
        assertEquals("3", cast.getStringExtra("id"));
        colList.getChildAt(0).findViewById(R.id.RelMain_ItemCollList).performClick();
        assertEquals("1", nextStarted(main).getStringExtra("id"));
        colHor.getChildAt(0).findViewById(R.id.RelMain_ItemCollHor).performClick();
        Intent col = nextStarted(main);
        assertEquals(activity_show_collection_movies.class.getName(), col.getComponent().getClassName());
        // Page size 1 makes the collection's two films arrive in two pages.
        server.data().put("page_size", 1);
        Activity films = open(col);
        assertEquals("مجموعه سایه‌ها", text(films, R.id.TxtTitleToolbar_ASCM));
        // Two films with the loading row GONE means the second page arrived and paging stopped.
        waitFor(() -> count(films, R.id.Recycler_ASCM) == 2 && vis(films, R.id.RelLoadingMore) == View.GONE);
        assertEquals("1", firstItem(films, R.id.Recycler_ASCM).getStringExtra("videoid"));
        films.findViewById(R.id.RelBack_ASCM).performClick();
        assertTrue(films.isFinishing());
    }
}
