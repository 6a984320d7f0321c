// Stand-in for the SDK server's CD-key endpoints: the device's visitor check and the login by CD key.
package standin.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class CdKeyEndpoints {
    public final StandInServer server;
    /** CD key → the account it logs into. */
    public final Map<String, LoginEndpoints.User> keys = new ConcurrentHashMap<>();
    /** Device id → the uid last logged in by CD key there. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();

    public CdKeyEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/user/ckRegVistor", this::ckRegVistor);
        server.add("/v1/user/actCdKey", this::actCdKey);
    }

    /** The user's CD key (its migration code), made the first time it is asked for. */
    public String keyOf(LoginEndpoints.User user) {
        for (Map.Entry<String, LoginEndpoints.User> key : keys.entrySet()) {
            if (key.getValue() == user) {
                return key.getKey();
            }
        }
        String key = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        keys.put(key, user);
        return key;
    }

    public Object ckRegVistor(Map<String, String> form) throws Exception {
        String device = form.getOrDefault("deviceId", "");
        return StandInServer.result(new JSONObject().put("isReg", devices.containsKey(device)));
    }

    public Object actCdKey(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = keys.get(form.getOrDefault("cdkey", ""));
        if (user == null) {
            return StandInServer.error(207, "Invalid CD key.");
        }
        devices.put(form.getOrDefault("deviceId", ""), user.uid);
        user.newUser = false;
        return server.login.session(user);
    }
}
