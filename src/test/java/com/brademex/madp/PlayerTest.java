package com.brademex.madp;

import android.content.Intent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.recyclerview.widget.RecyclerView;

import com.brademex.madp.Acts.activity_detials_video;
import com.brademex.madp.Acts.activity_filters;
import com.brademex.madp.Acts.activity_video_player;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptioningManager;

import java.util.Locale;

import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The player, opened by the details screen's trailer button, with its audio and subtitle lists. */
public class PlayerTest extends StubTest {

    /** Main's search finds the film, its details play the trailer; the player has listed the tracks. */
    static activity_video_player openTrailer() throws Exception {
        activity_filters f = FiltersTest.openFilters(R.id.BtnSearch_ActMain);
        ((EditText) f.findViewById(R.id.EditTxtSearch_ActSearchFilm)).setText("City");
        f.findViewById(R.id.LinBtnSearch_ActSearchFilm).performClick();
        RecyclerView grid = f.findViewById(R.id.Recycler_ActFilter);
        waitFor(() -> FiltersTest.rows(f).equals("1") && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity_detials_video details = open(nextStarted(f));
        View trailer = details.findViewById(R.id.RelPlayTrailer_ActDetiles);
        waitFor(() -> trailer.getVisibility() == View.VISIBLE);
        trailer.performClick();
        Intent i = nextStarted(details);
        assertEquals(server.root() + "media/sample.mp4", i.getStringExtra("url"));
        activity_video_player p = open(i);
        waitFor(() -> list(p, R.id.rv_audio_item).getAdapter().getItemCount() > 0);
        return p;
    }

    static RecyclerView list(activity_video_player p, int id) {
        return p.findViewById(id);
    }

    /** The text of the list's row, after the list is laid out. */
    static TextView row(activity_video_player p, int list, int position) {
        waitFor(() -> list(p, list).findViewHolderForAdapterPosition(position) != null);
        return list(p, list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
    }

    /** Whether the player plays the track group of that type and language. */
    static boolean playing(activity_video_player p, int type, String language) {
        for (Tracks.Group g : p.player.getCurrentTracks().getGroups())
            if (g.getType() == type && language.equals(g.getTrackFormat(0).language))
                return g.isSelected();
        throw new AssertionError("no such track");
    }

    /** The title, the url prepared by the player and playing; back stops it and closes. */
    @Test
    public void play() throws Exception {
        activity_video_player p = openTrailer();
        assertEquals("تیزر : سایه‌های شهر (City Shadows)", text(p, R.id.TxtTitle_ActPlayer));
        waitFor(() -> p.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(p.player.getPlayWhenReady());
        p.findViewById(R.id.RelBack_ActPlayer).performClick();
        assertEquals(Player.STATE_IDLE, p.player.getPlaybackState());
        assertTrue(p.isFinishing());
    }

    /** One row per audio track; a row sets its override and is marked; the list's back hides it. */
    @Test
    public void chooseAudio() throws Exception {
        activity_video_player p = openTrailer();
        p.findViewById(R.id.BtnAudio_ActPlayer).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layout_audio).getVisibility());
        assertEquals(2, list(p, R.id.rv_audio_item).getAdapter().getItemCount());
        assertEquals("English (صدای 1)", row(p, R.id.rv_audio_item, 0).getText().toString());
        assertEquals("Persian (صدای 2)", row(p, R.id.rv_audio_item, 1).getText().toString());

        ((View) row(p, R.id.rv_audio_item, 1).getParent()).performClick();
        assertTrue(p.player.getTrackSelectionParameters().overrides.keySet().stream()
                .anyMatch(g -> g.type == C.TRACK_TYPE_AUDIO && "fa".equals(g.getFormat(0).language)));
        int red = p.getResources().getColor(R.color.app_red);
        waitFor(() -> row(p, R.id.rv_audio_item, 1).getCurrentTextColor() == red);
        assertFalse(row(p, R.id.rv_audio_item, 0).getCurrentTextColor() == red);

        p.findViewById(R.id.btn_back_audio).performClick();
        assertEquals(View.GONE, p.findViewById(R.id.layout_audio).getVisibility());
    }

    /** With captions on in the phone's settings the player starts the English subtitles: that row is marked, and "off" turns them off. */
    @Test
    public void marksTheTracksThatPlay() throws Exception {
        ShadowCaptioningManager captions = Shadow.extract(context().getSystemService(CaptioningManager.class));
        captions.setEnabled(true);
        captions.setLocale(Locale.ENGLISH);
        activity_video_player p = openTrailer();
        waitFor(() -> playing(p, C.TRACK_TYPE_TEXT, "en"));
        p.findViewById(R.id.BtnSubtitle_ActPlayer).performClick();
        int red = p.getResources().getColor(R.color.app_red);
        assertEquals(red, row(p, R.id.rv_subtitles_item, 1).getCurrentTextColor());
        ((View) row(p, R.id.rv_subtitles_item, 0).getParent()).performClick();
        waitFor(() -> !playing(p, C.TRACK_TYPE_TEXT, "en"));
    }

    /** The subtitle list (row 0 turns them off): a track is chosen and its text shown, then turned off;
     *  choosing an audio track then leaves them off. */
    @Test
    public void chooseAndTurnOffSubtitles() throws Exception {
        activity_video_player p = openTrailer();
        p.findViewById(R.id.BtnSubtitle_ActPlayer).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.layout_subtitles).getVisibility());
        assertEquals("خاموش", row(p, R.id.rv_subtitles_item, 0).getText().toString());
        assertEquals("English (زیرنویس 1)", row(p, R.id.rv_subtitles_item, 1).getText().toString());
        assertFalse(playing(p, C.TRACK_TYPE_TEXT, "en"));

        ((View) row(p, R.id.rv_subtitles_item, 1).getParent()).performClick();
        waitFor(() -> playing(p, C.TRACK_TYPE_TEXT, "en"));
        waitFor(() -> "Stand-in subtitle".equals(text(p, R.id.TxtSubtitle_ActPlayer)));
        ((View) row(p, R.id.rv_subtitles_item, 0).getParent()).performClick();
        waitFor(() -> !playing(p, C.TRACK_TYPE_TEXT, "en"));
        waitFor(() -> text(p, R.id.TxtSubtitle_ActPlayer).isEmpty());
        p.findViewById(R.id.BtnAudio_ActPlayer).performClick();
        ((View) row(p, R.id.rv_audio_item, 1).getParent()).performClick();
        FiltersTest.idle(2000);
        assertFalse(playing(p, C.TRACK_TYPE_TEXT, "en"));
        p.findViewById(R.id.BtnSubtitle_ActPlayer).performClick();

        p.findViewById(R.id.btn_back_subtitles).performClick();
        assertEquals(View.GONE, p.findViewById(R.id.layout_subtitles).getVisibility());
    }
}
