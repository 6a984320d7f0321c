// Stand-in for the SDK server's third-party login: a provider's open id signs in to the account it is bound to.
package standin.server;

import java.util.Map;

public class ThirdLoginEndpoints {
    public final StandInServer server;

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
        AccountEndpoints.Bind bind = server.accounts.binds.get(openType + ":" + openId);
        if (bind == null) {
            bind = new AccountEndpoints.Bind();
            bind.user = server.login.addUser(openType + "_" + openId, "", false);
            bind.user.newUser = true;
            bind.openType = openType;
            server.accounts.binds.put(openType + ":" + openId, bind);
        } else {
            bind.user.newUser = false;
        }
        return server.login.session(bind.user);
    }
}
