package i;

/**
 * A ticket (CaAdTikets) or one of its messages (CaAdShowTikets). Built with nine values as
 * activity_tikets builds it; child_id and StateAnswer are not read.
 */
public class l_2 {

    private final String id, userName, tit, des, sal, state, stateOpen;

    public l_2(String id, String userName, String tit, String des, String sal, String state,
               String childId, String stateOpen, String stateAnswer) {
        this.id = id;
        this.userName = userName;
        this.tit = tit;
        this.des = des;
        this.sal = sal;
        this.state = state;
        this.stateOpen = stateOpen;
    }

    /** The text. */
    public String a() {
        return des;
    }

    public String b() {
        return id;
    }

    /** The date. */
    public String c() {
        return sal;
    }

    public String d() {
        return state;
    }

    /** Whether the ticket is open, handed to activity_show_tiket as "stateopen". */
    public String e() {
        return stateOpen;
    }

    public String f() {
        return tit;
    }

    /** The sender; "Admin" for support. */
    public String g() {
        return userName;
    }
}
