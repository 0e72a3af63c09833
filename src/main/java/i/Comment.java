package i;

/**
 * A comment on a title, shown by CaAdComment. Built with nine values as activity_detials_video
 * builds it; the id and the fifth, sixth and eighth values are not read.
 */
public class Comment {

    private final String des, sal, name, desAdmin, spoyl;

    public Comment(String id, String des, String sal, String name, String s5, String s6, String desAdmin,
               String s8, String spoyl) {
        this.des = des;
        this.sal = sal;
        this.name = name;
        this.desAdmin = desAdmin;
        this.spoyl = spoyl;
    }

    /** The comment's text. */
    public String getText() {
        return des;
    }

    /** The date. */
    public String getDate() {
        return sal;
    }

    /** The writer's name. */
    public String getName() {
        return name;
    }

    /** The admin's answer; empty when there is none. */
    public String getAdminReply() {
        return desAdmin;
    }

    /** "T" when the comment holds a spoiler. */
    public String getSpoiler() {
        return spoyl;
    }
}
