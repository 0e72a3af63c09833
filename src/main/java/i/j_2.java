package i;

import androidx.media3.common.TrackGroup;

/**
 * An audio or subtitle track the player offers, listed by AudioAdapter and SubtitleAdapter.
 */
public class j_2 {

    private final String label, language;
    private final TrackGroup group;

    public j_2(String label, String language, TrackGroup group) {
        this.label = label;
        this.language = language;
        this.group = group;
    }

    public String a() {
        return label;
    }

    /** The language code; empty when the track has none. */
    public String b() {
        return language;
    }

    /** The track's group, set as the selector's override when the row is chosen. */
    public TrackGroup c() {
        return group;
    }
}
