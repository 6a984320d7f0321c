// Stand-in for the SDK server's Facebook activity endpoints: the like, share and invite tasks, each user's likes, invites, shares and claimed gifts, and the tasks' web page.
package standin.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookEndpoints {

    public static class Progress {
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
        public final Set<String> shares = ConcurrentHashMap.newKeySet();
        public final Set<String> claims = ConcurrentHashMap.newKeySet();
        public int invites;
        // server and role of the last request, the role the gifts go to
        public String role;
    }

    // actId, type, title, gift, friends to invite
    public static final String[][] TASKS = {
            {"like_page", "like", "Like our Facebook page", "50 gems", "0"},
            {"share_game", "share", "Share the game on Facebook", "80 gems", "0"},
            {"invite_1", "invite", "Invite a friend", "100 gems", "1"},
            {"invite_3", "invite", "Invite 3 friends", "300 gems", "3"}};

    public final StandInServer server;
    public final Map<String, Progress> users = new ConcurrentHashMap<>();

    public FacebookEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/auth/fbActInit", form -> answer(form, null));
        server.add("/v1/auth/fbLikeEvent", form -> answer(form, p -> p.likes.add(form.get("fburl"))));
        server.add("/v1/auth/fbShareEvent", form -> answer(form, p -> {
            if ("1".equals(form.get("shareStatus"))) {
                p.shares.add(form.get("fburl"));
            }
        }));
        server.add("/v1/auth/fbInviteEvent", form -> answer(form, p -> p.invites += Integer.parseInt(form.get("totalUser"))));
        server.add("/v1/auth/fbUserClaimEvent", this::claim);
        server.add("/payH5/fbActive", form -> "<html><body><h1>" + form.get("act") + "</h1></body></html>");
    }

    public interface Change {
        void apply(Progress progress);
    }

    /** The user of the request's session, or null when it has none or the uid is not its own. */
    public Progress progress(Map<String, String> form) {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return null;
        }
        Progress progress = users.computeIfAbsent(user.uid, uid -> new Progress());
        progress.role = form.get("serverInfo") + "/" + form.get("roleInfo");
        return progress;
    }

    public Object answer(Map<String, String> form, Change change) throws Exception {
        Progress progress = progress(form);
        if (progress == null) {
            return StandInServer.error(201, "Please log in first.");
        }
        if (change != null) {
            change.apply(progress);
        }
        return StandInServer.result(tasks(progress));
    }

    public Object claim(Map<String, String> form) throws Exception {
        Progress progress = progress(form);
        if (progress == null) {
            return StandInServer.error(201, "Please log in first.");
        }
        for (String[] task : TASKS) {
            if (!task[0].equals(form.get("actId"))) {
                continue;
            }
            if (status(progress, task) == 0) {
                return StandInServer.error(302, "Finish the task before claiming its gift.");
            }
            if (!progress.claims.add(task[0])) {
                return StandInServer.error(303, "This gift has already been claimed.");
            }
            return StandInServer.result(tasks(progress));
        }
        return StandInServer.error(301, "No such task.");
    }

    public String url(String[] task) {
        return server.url + "/payH5/fbActive?act=" + task[1];
    }

    /** 0 unfinished, 1 finished, 2 gift claimed. */
    public int status(Progress progress, String[] task) {
        boolean done = task[1].equals("like") ? progress.likes.contains(url(task))
                : task[1].equals("share") ? progress.shares.contains(url(task))
                : progress.invites >= Integer.parseInt(task[4]);
        return !done ? 0 : progress.claims.contains(task[0]) ? 2 : 1;
    }

    public JSONArray tasks(Progress progress) throws Exception {
        JSONArray list = new JSONArray();
        for (String[] task : TASKS) {
            list.put(new JSONObject().put("actId", task[0]).put("type", task[1]).put("mainTitle", task[2])
                    .put("subTitle", "Gift: " + task[3]).put("fburl", url(task)).put("status", status(progress, task))
                    .put("curNum", String.valueOf(progress.invites))
                    .put("totalNum", task[4]));
        }
        return list;
    }
}
