package i;

/**
 * A film or series in a list (search results, related and collection rows, favourites), shown by
 * CaAdFilm_DubleList and CaAdFilm_Hor. Built with nine values as activity_filters and
 * activity_detials_video build it; the third, fourth and sixth are not read.
 */
public class d_2 {

    private final String id, title, poster, what, year, imdb;

    public d_2(String id, String title, String s3, String s4, String poster, String s6, String what,
               String year, String imdb) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.what = what;
        this.year = year;
        this.imdb = imdb;
    }

    /** The videos_id. */
    public String a() {
        return id;
    }

    public String b() {
        return title;
    }

    /** The poster's url; empty when there is none. */
    public String c() {
        return poster;
    }

    /** Handed to the details screen as its "what" extra. */
    public String d() {
        return what;
    }

    public String e() {
        return year;
    }

    public String f() {
        return imdb;
    }
}
