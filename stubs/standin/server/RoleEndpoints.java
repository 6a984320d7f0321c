// Stand-in for the SDK server's role endpoint: the game role each user last uploaded.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class RoleEndpoints {
    public final StandInServer server;
    public final Map<String, JSONObject> roles = new ConcurrentHashMap<>();

    public RoleEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/auth/setGameRoleInfo", this::setGameRoleInfo);
    }

    public Object setGameRoleInfo(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.sessions.get(String.valueOf(form.get("authToken")));
        if (user == null) {
            return StandInServer.error(201, "not logged in");
        }
        String uid = user.uid;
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
