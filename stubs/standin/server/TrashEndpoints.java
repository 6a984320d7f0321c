// Stand-in for the SDK server's account deletion endpoint: tStatus 1 marks the logged-in account as trashed, 0 restores it.
package standin.server;

import java.util.Map;

import org.json.JSONObject;

public class TrashEndpoints {
    public final StandInServer server;

    public TrashEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/auth/cUserTrash", this::cUserTrash);
    }

    public Object cUserTrash(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return StandInServer.error(201, "not logged in");
        }
        user.isTrash = "1".equals(form.get("tStatus")) ? 1 : 0;
        return StandInServer.result(new JSONObject().put("uid", user.uid).put("isTrash", user.isTrash));
    }
}
