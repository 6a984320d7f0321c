package common.track.user.info;

public class UserTracker {
    public static UserTracker instance;
    public String uid = "";
    public String userName = "";

    public static UserTracker getInstance() {
        if (instance == null) {
            instance = new UserTracker();
        }
        return instance;
    }

    public void setAccount(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }
}
