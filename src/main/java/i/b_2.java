package i;

/**
 * A collection of titles, read by CaAdCollection_Hor and CaAdCollection_DubleList.
 */
public class b_2 {

    private final String id, title, image;

    public b_2(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String a() {
        return id;
    }

    /** The image's url; empty when there is none. */
    public String b() {
        return image;
    }

    public String c() {
        return title;
    }
}
