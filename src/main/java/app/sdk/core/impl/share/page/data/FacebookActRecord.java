package app.sdk.core.impl.share.page.data;

import org.json.JSONObject;

public class FacebookActRecord {
    public static final int STATUS_UNFINISHED = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_RECEIVED = 2;

    public String actId;
    public String mainTitle;
    public String subTitle;
    public String curNum;
    public String totalNum;
    public int status;
    public String fburl;

    public boolean received;
    public boolean likeFinished;
    public boolean inviteFinished;

    public static FacebookActRecord fromJson(JSONObject json) {
        FacebookActRecord record = new FacebookActRecord();
        record.actId = json.optString("actId");
        record.mainTitle = json.optString("mainTitle");
        record.subTitle = json.optString("subTitle");
        record.curNum = json.optString("curNum");
        record.totalNum = json.optString("totalNum");
        record.status = json.optInt("status");
        record.fburl = json.optString("fburl");
        return record;
    }

    public void updateLikeState() {
        received = status == STATUS_RECEIVED;
        likeFinished = status >= STATUS_FINISHED;
    }

    public void updateInviteState() {
        received = status == STATUS_RECEIVED;
        inviteFinished = status >= STATUS_FINISHED || toInt(curNum) >= toInt(totalNum) && toInt(totalNum) > 0;
    }

    public boolean isReceived() {
        return received;
    }

    public boolean isLikeFinished() {
        return likeFinished;
    }

    public boolean isInviteFinished() {
        return inviteFinished;
    }

    public static int toInt(String num) {
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
