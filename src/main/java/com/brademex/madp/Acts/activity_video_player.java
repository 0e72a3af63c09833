/*
 * Builds an ExoPlayer with its own DefaultTrackSelector, draws the video onto the SurfaceView and
 * starts playing the url extra once it is prepared. The same track selector is handed to
 * AudioAdapter and SubtitleAdapter, which list the tracks that onTracksChanged collects from the
 * player's groups. Two overlay panels hold those lists, and opening one hides the other. onCues
 * draws the subtitle cues into a TextView. The player is stopped on back and released in
 * onDestroy.
 */
package com.brademex.madp.Acts;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brademex.madp.Adapter.AudioAdapter;
import com.brademex.madp.Adapter.SubtitleAdapter;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.R;
import com.brademex.madp.databinding.LayoutAudioBinding;
import com.brademex.madp.databinding.LayoutSubtitlesBinding;

import i.ModelTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the url extra with the title extra on top. Once the player knows the media's tracks, the
 * audio and subtitle lists offer them; the subtitle list starts with a row that turns them off.
 */
public class activity_video_player extends BaseActivitySave {

    /**
     * Created in onCreate and released only in onDestroy; onBackPressed stops it first.
     */
    public ExoPlayer player;
    /**
     * Passed to both adapters, so they work on the same selector the player was built with.
     */
    DefaultTrackSelector trackSelector;
    AudioAdapter audioAdapter;
    SubtitleAdapter subtitleAdapter;
    /**
     * The adapters append, so the lists are filled only once, on the first report that has tracks.
     */
    boolean tracksListed = false;

    @Override
    public void onBackPressed() {
        // Stopping here halts playback at once; releasing the player still waits for onDestroy.
        player.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Release frees the player's resources, so player must not be used after this line.
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");
        String title = extras.getString("title");

        TextView TxtTitle_ActPlayer = findViewById(R.id.TxtTitle_ActPlayer);
        SurfaceView Surface_ActPlayer = findViewById(R.id.Surface_ActPlayer);
        RelativeLayout RelBack_ActPlayer = findViewById(R.id.RelBack_ActPlayer);
        TextView BtnAudio_ActPlayer = findViewById(R.id.BtnAudio_ActPlayer);
        TextView BtnSubtitle_ActPlayer = findViewById(R.id.BtnSubtitle_ActPlayer);
        TextView TxtSubtitle_ActPlayer = findViewById(R.id.TxtSubtitle_ActPlayer);
        LayoutAudioBinding audio = LayoutAudioBinding.bind(findViewById(R.id.layout_audio));
        LayoutSubtitlesBinding subtitles = LayoutSubtitlesBinding.bind(findViewById(R.id.layout_subtitles));

        TxtTitle_ActPlayer.setText(title);

        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        player.setVideoSurfaceView(Surface_ActPlayer);

        audioAdapter = new AudioAdapter(trackSelector);
        audio.rvAudioItem.setLayoutManager(new LinearLayoutManager(this));
        audio.rvAudioItem.setAdapter(audioAdapter);
        subtitleAdapter = new SubtitleAdapter(trackSelector);
        subtitles.rvSubtitlesItem.setLayoutManager(new LinearLayoutManager(this));
        subtitles.rvSubtitlesItem.setAdapter(subtitleAdapter);

        // Each panel button hides the other panel first, so at most one list is visible at a time.
        BtnAudio_ActPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitles.getRoot().setVisibility(View.GONE);
                audio.getRoot().setVisibility(View.VISIBLE);
            }
        });
        audio.btnBackAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audio.getRoot().setVisibility(View.GONE);
            }
        });
        BtnSubtitle_ActPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audio.getRoot().setVisibility(View.GONE);
                subtitles.getRoot().setVisibility(View.VISIBLE);
            }
        });
        subtitles.btnBackSubtitles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subtitles.getRoot().setVisibility(View.GONE);
            }
        });
        // The toolbar back arrow goes through onBackPressed, so it also stops the player.
        RelBack_ActPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        player.addListener(new Player.Listener() {
            // The current subtitle cues over the video; none while subtitles are off.
            @Override
            public void onCues(CueGroup cueGroup) {
                StringBuilder text = new StringBuilder();
                // Cues without text, such as bitmap cues, are skipped, and the rest are joined
                // with line breaks. Example: two text cues give "first\nsecond", and an empty
                // group clears the TextView.
                for (Cue cue : cueGroup.cues)
                    if (cue.text != null) text.append(text.length() == 0 ? "" : "\n").append(cue.text);
                TxtSubtitle_ActPlayer.setText(text);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                // An empty report lists nothing, so it does not use up the single fill.
                if (tracksListed || tracks.isEmpty())
                    return;
                tracksListed = true;
                List<ModelTrack> audios = new ArrayList<>();
                List<ModelTrack> texts = new ArrayList<>();
                // Row 0 of the subtitle list turns them off; SubtitleAdapter reads no group there.
                texts.add(new ModelTrack("خاموش", "", null));
                // the rows of the groups the player chose are marked; subtitles off marks row 0
                int subtitleRow = 0;
                for (Tracks.Group group : tracks.getGroups()) {
                    // The first track of a group supplies the row's label and language; a missing
                    // language becomes an empty string.
                    Format format = group.getTrackFormat(0);
                    String language = format.language == null ? "" : format.language;
                    if (group.getType() == C.TRACK_TYPE_AUDIO) {
                        // An unlabeled audio group is numbered from 1 by its place among the audio
                        // rows, so the second such group gets the number 2.
                        String label = format.label == null ? "صدای " + (audios.size() + 1) : format.label;
                        // audios.size() before the add is the index this row is about to get, so
                        // the group the player chose is marked in the adapter.
                        if (group.isSelected()) audioAdapter.setItemSelected(audios.size());
                        audios.add(new ModelTrack(label, language, group.getMediaTrackGroup()));
                    } else if (group.getType() == C.TRACK_TYPE_TEXT) {
                        // texts already holds the off row, so the first unlabeled subtitle gets
                        // number 1 and sits in row 1.
                        String label = format.label == null ? "زیرنویس " + texts.size() : format.label;
                        // Same index rule as for audio; when no text group is selected,
                        // subtitleRow stays 0 and the off row is the one marked.
                        if (group.isSelected()) subtitleRow = texts.size();
                        texts.add(new ModelTrack(label, language, group.getMediaTrackGroup()));
                    }
                }
                audioAdapter.updateItems(audios);
                subtitleAdapter.updateItems(texts);
                subtitleAdapter.setItemSelected(subtitleRow);
            }
        });
        // prepare loads the media asynchronously. With playWhenReady set, playback begins once
        // enough is buffered, and the track lists are filled by the listener added above.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
    }
}
