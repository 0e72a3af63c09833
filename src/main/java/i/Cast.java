package i;

/**
 * A cast member of a title, built from the details reply's casts and read by CaAdCast_Hor and
 * CaAdCasts_DubleList.
 */
public class Cast {

    private final String id, name, photo, type, actionUser;

    public Cast(String id, String name, String photo, String type, String actionUser) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.type = type;
        this.actionUser = actionUser;
    }

    /** The part played (action_user). */
    public String getRole() {
        return actionUser;
    }

    /** The cast type, handed to activity_casts as Cast_type. */
    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The photo's url; empty when there is none. */
    public String getPhotoUrl() {
        return photo;
    }
}
