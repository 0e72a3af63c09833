package i;

/**
 * A cast member of a title, built from the details reply's casts and read by CaAdCast_Hor and
 * CaAdCasts_DubleList.
 */
public class a_2 {

    private final String id, name, photo, type, actionUser;

    public a_2(String id, String name, String photo, String type, String actionUser) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.type = type;
        this.actionUser = actionUser;
    }

    /** The part played (action_user). */
    public String a() {
        return actionUser;
    }

    /** The cast type, handed to activity_casts as Cast_type. */
    public String b() {
        return type;
    }

    public String c() {
        return id;
    }

    public String d() {
        return name;
    }

    /** The photo's url; empty when there is none. */
    public String e() {
        return photo;
    }
}
