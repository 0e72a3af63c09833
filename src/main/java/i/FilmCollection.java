package i;

/**
 * A collection of titles, read by CaAdCollection_Hor and CaAdCollection_DubleList.
 */
public class FilmCollection {

    private final String id, title, image;

    public FilmCollection(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    /** The image's url; empty when there is none. */
    public String getImageUrl() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
