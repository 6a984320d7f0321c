// Stand-in for the SDK server's role endpoint: the game role each user last uploaded, and the users it knows by session token.
package standin.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class RoleEndpoints {
    public final StandInServer server;
    public final Map<String, String> uidsByToken = new ConcurrentHashMap<>();
    public final Map<String, JSONObject> roles = new ConcurrentHashMap<>();

    public RoleEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/auth/setGameRoleInfo", this::setGameRoleInfo);
    }

    /** Registers a user and returns the session a login would issue for it (authToken, userData). */
    public String register(String uid, String userName) throws Exception {
        String token = UUID.randomUUID().toString();
        uidsByToken.put(token, uid);
        return new JSONObject().put("authToken", token)
                .put("userData", new JSONObject().put("uid", uid).put("userName", userName)).toString();
    }

    public Object setGameRoleInfo(Map<String, String> form) throws Exception {
        String uid = uidsByToken.get(String.valueOf(form.get("authToken")));
        if (uid == null) {
            return StandInServer.error(201, "not logged in");
        }
        if (!uid.equals(form.get("uid"))) {
            return StandInServer.error(202, "uid does not match the session");
        }
        JSONObject role = new JSONObject();
        for (String key : new String[]{"gameRoleId", "gameRoleName", "serverName", "gameRoleLevel", "vipLevel", "partyName", "gameRoleBalance"}) {
            role.put(key, form.get(key));
        }
        roles.put(uid, role);
        return StandInServer.result(role);
    }
}
