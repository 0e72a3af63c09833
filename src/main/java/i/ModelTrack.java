package i;

import androidx.media3.common.TrackGroup;

/**
 * An audio or subtitle track the player offers, listed by AudioAdapter and SubtitleAdapter.
 */
public class ModelTrack {

    private final String label, language;
    private final TrackGroup group;

    public ModelTrack(String label, String language, TrackGroup group) {
        this.label = label;
        this.language = language;
        this.group = group;
    }

    public String getLabel() {
        return label;
    }

    /** The language code; empty when the track has none. */
    public String getLanguage() {
        return language;
    }

    /** The track's group, set as the selector's override when the row is chosen. */
    public TrackGroup getGroup() {
        return group;
    }
}
