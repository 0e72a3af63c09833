package i;

/**
 * A ticket (CaAdTikets) or one of its messages (CaAdShowTikets). Built with nine values as
 * activity_tikets builds it; child_id and StateAnswer are not read.
 */
public class Ticket {

    private final String id, userName, tit, des, sal, state, stateOpen;

    public Ticket(String id, String userName, String tit, String des, String sal, String state,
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
    public String getText() {
        return des;
    }

    public String getId() {
        return id;
    }

    /** The date. */
    public String getDate() {
        return sal;
    }

    public String getState() {
        return state;
    }

    /** Whether the ticket is open, handed to activity_show_tiket as "stateopen". */
    public String getStateOpen() {
        return stateOpen;
    }

    public String getTitle() {
        return tit;
    }

    /** The sender; "Admin" for support. */
    public String getUserName() {
        return userName;
    }
}
