package i;

/**
 * One link of a title (a file to play or to download), shown by CaAdFilmPlayDownload. Built with
 * twenty values as activity_detials_video builds it; only the title, link, size, type and poster
 * are read.
 */
public class VideoLink {

    private final String title, link, size, type, poster;

    public VideoLink(String s1, String title, String link, String size, String s5, String type, String s7,
               String s8, String poster, String s10, boolean b11, String s12, String s13, String s14,
               String s15, String s16, String s17, String s18, String s19, String s20) {
        this.title = title;
        this.link = link;
        this.size = size;
        this.type = type;
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return link;
    }

    public String getSize() {
        return size;
    }

    /** "download" opens the link in the browser; anything else plays it. */
    public String getType() {
        return type;
    }

    /** The poster's url; empty when there is none. */
    public String getPosterUrl() {
        return poster;
    }
}
