// Stand-in for the SDK server's account-centre endpoints: profile, password change, migration code, third-party binds.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AccountEndpoints {

    public static class Bind {
        public LoginEndpoints.User user;
        public String openType;
        public String accountName;
    }

    /** Open type, the name QGUserBindInfo gives the provider, and the prefix of its account name. */
    public static final String[][] PROVIDERS = {{"6", "Facebook", "fb"}, {"8", "Google", "google"}};

    public final StandInServer server;
    public final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();
    public final Map<String, Bind> binds = new ConcurrentHashMap<>();

    public AccountEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/auth/getUserInfo", this::getUserInfo);
        server.add("/v1/auth/changePassword", this::changePassword);
        server.add("/v1/auth/viewMigCode", this::viewMigCode);
        server.add("/v1/auth/userBindOtherSdk", this::userBindOtherSdk);
        server.add("/v1/auth/unBindOtherInfo", this::unBindOtherInfo);
    }

    public static JSONObject expired() throws Exception {
        return StandInServer.error(202, "Your login has expired. Please log in again.");
    }

    public JSONObject profile(LoginEndpoints.User user) throws Exception {
        if (!profiles.containsKey(user.uid)) {
            profiles.put(user.uid, new JSONObject().put("nikeName", user.userName));
        }
        return profiles.get(user.uid);
    }

    /** The bind state of the user, in the form of the session's userData.bindInfo. */
    public JSONObject bindInfo(LoginEndpoints.User user) throws Exception {
        boolean email = !user.isGuest && user.userName.contains("@");
        JSONObject info = new JSONObject().put("bindEmail", email).put("emailAccountName", email ? user.userName : "");
        for (Bind bind : binds.values()) {
            for (String[] provider : PROVIDERS) {
                if (bind.user == user && provider[0].equals(bind.openType)) {
                    info.put("bind" + provider[1], true).put(provider[2] + "AccountName", bind.accountName);
                }
            }
        }
        return info;
    }

    public Object getUserInfo(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        return user == null ? expired() : StandInServer.result(profile(user));
    }

    public Object changePassword(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return expired();
        }
        if (!user.password.equals(form.get("oldPassword"))) {
            return StandInServer.error(301, "The old password is wrong.");
        }
        user.password = form.get("newPassword");
        return StandInServer.result(new JSONObject());
    }

    public Object viewMigCode(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return expired();
        }
        return StandInServer.result(new JSONObject().put("cdkey", server.cdKeys.keyOf(user)));
    }

    public Object userBindOtherSdk(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return expired();
        }
        String key = form.get("openType") + ":" + form.get("userOpenId");
        if (binds.containsKey(key) && binds.get(key).user != user) {
            return StandInServer.error(311, "This account is already bound to another player.");
        }
        Bind bind = new Bind();
        bind.user = user;
        bind.openType = form.get("openType");
        bind.accountName = form.get("otherAccountName");
        binds.put(key, bind);
        return StandInServer.result(bindInfo(user));
    }

    public Object unBindOtherInfo(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null) {
            return expired();
        }
        String key = form.get("openType") + ":" + form.get("userOpenId");
        if (!binds.containsKey(key) || binds.get(key).user != user) {
            return StandInServer.error(312, "This account is not bound to you.");
        }
        binds.remove(key);
        return StandInServer.result(bindInfo(user));
    }
}
