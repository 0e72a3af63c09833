package i;

/**
 * A film or series in a list (search results, related and collection rows, favourites), shown by
 * CaAdFilm_DubleList and CaAdFilm_Hor. Built with nine values as activity_filters and
 * activity_detials_video build it; the third, fourth and sixth are not read.
 */
public class Film {

    private final String id, title, poster, what, year, imdb;

    public Film(String id, String title, String s3, String s4, String poster, String s6, String what,
               String year, String imdb) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.what = what;
        this.year = year;
        this.imdb = imdb;
    }

    /** The videos_id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The poster's url; empty when there is none. */
    public String getPosterUrl() {
        return poster;
    }

    /** Handed to the details screen as its "what" extra. */
    public String getKind() {
        return what;
    }

    public String getYear() {
        return year;
    }

    public String getImdb() {
        return imdb;
    }
}
