// Stand-in for the SDK server's third-party login: a provider's open id signs in to the same account each time.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThirdLoginEndpoints {
    public final StandInServer server;
    public final Map<String, LoginEndpoints.User> openIds = new ConcurrentHashMap<>();

    public ThirdLoginEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/user/userLoginByOtherSdk", this::userLoginByOtherSdk);
    }

    public Object userLoginByOtherSdk(Map<String, String> form) throws Exception {
        String openType = form.getOrDefault("openType", "");
        String openId = form.getOrDefault("userOpenId", "");
        if (openType.isEmpty() || openId.isEmpty() || form.getOrDefault("access_token", "").isEmpty()) {
            return StandInServer.error(206, "The sign-in was refused. Please try again.");
        }
        LoginEndpoints.User user = openIds.get(openType + ":" + openId);
        if (user == null) {
            user = server.login.addUser(openType + "_" + openId, "", false);
            user.newUser = true;
            openIds.put(openType + ":" + openId, user);
        } else {
            user.newUser = false;
        }
        return server.login.session(user);
    }
}
