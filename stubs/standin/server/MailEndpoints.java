// Stand-in for the SDK server's e-mail endpoints: reset a password by e-mail code, bind an e-mail to a guest.
package standin.server;

import java.util.Map;

public class MailEndpoints {
    public final StandInServer server;

    public MailEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/user/findPassByEmail", this::findPassByEmail);
        server.add("/v1/auth/bindMail", this::bindMail);
    }

    public Object findPassByEmail(Map<String, String> form) throws Exception {
        String email = form.getOrDefault("email", "");
        LoginEndpoints.User user = server.login.users.get(email);
        if (user == null || user.isGuest) {
            return StandInServer.error(206, "This e-mail is not registered.");
        }
        if (!form.getOrDefault("code", "").equals(server.login.codes.get(email))) {
            return StandInServer.error(205, "Wrong e-mail code.");
        }
        server.login.codes.remove(email);
        user.password = form.get("newPassword");
        return server.login.session(user);
    }

    public Object bindMail(Map<String, String> form) throws Exception {
        LoginEndpoints.User user = server.login.user(form);
        if (user == null || !user.isGuest) {
            return StandInServer.error(201, "Please log in as a guest first.");
        }
        String email = form.getOrDefault("email", "");
        if (server.login.users.containsKey(email)) {
            return StandInServer.error(204, "This account is already registered.");
        }
        if (!form.getOrDefault("code", "").equals(server.login.codes.get(email))) {
            return StandInServer.error(205, "Wrong e-mail code.");
        }
        server.login.codes.remove(email);
        server.login.users.remove(user.userName);
        user.userName = email;
        user.password = form.get("password");
        user.isGuest = false;
        server.login.users.put(email, user);
        return server.login.session(user);
    }
}
