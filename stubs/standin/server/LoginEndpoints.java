// Stand-in for the SDK server's login endpoints (accounts, guests, e-mail codes, agreement, token login) and the game's login check.
package standin.server;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class LoginEndpoints {

    public static class User {
        public String uid;
        public String userName;
        public String password;
        public boolean isGuest;
        public boolean newUser;
        public int isTrash;
    }

    public final StandInServer server;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final AtomicInteger lastUid = new AtomicInteger(10000);
    public final Random random = new Random();
    public String agreement = "<h1>User agreement</h1><p>Play fair and keep your account safe.</p>";

    public LoginEndpoints(StandInServer server) {
        this.server = server;
        server.add("/v1/user/loginByName", this::loginByName);
        server.add("/v1/user/loginByToken", this::loginByToken);
        server.add("/v1/user/registerVisitor", this::registerVisitor);
        server.add("/v1/user/sendCodeByEmail", this::sendCodeByEmail);
        server.add("/v1/user/registerUser", this::registerUser);
        server.add("/v1/system/getAgreement", this::getAgreement);
        server.add("/login/check", this::check);
    }

    /** Adds an account; the password is as the client sends it (encrypted). */
    public User addUser(String userName, String password, boolean guest) {
        User user = new User();
        user.uid = String.valueOf(lastUid.incrementAndGet());
        user.userName = userName;
        user.password = password;
        user.isGuest = guest;
        users.put(userName, user);
        return user;
    }

    /** Opens a session for the user and returns its token. */
    public String open(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user whose login the request carries, if the request names that user's uid; otherwise null. */
    public User user(Map<String, String> form) {
        User user = sessions.get(form.getOrDefault("authToken", ""));
        return user != null && user.uid.equals(form.get("uid")) ? user : null;
    }

    public JSONObject session(User user) throws Exception {
        String token = open(user);
        JSONObject userData = new JSONObject().put("uid", user.uid).put("userName", user.userName)
                .put("displayUid", user.uid).put("token", token).put("isGuest", user.isGuest)
                .put("newUser", user.newUser).put("isTrash", user.isTrash).put("bindInfo", server.accounts.bindInfo(user));
        return StandInServer.result(new JSONObject().put("authToken", token).put("userData", userData));
    }

    public Object loginByName(Map<String, String> form) throws Exception {
        User user = users.get(form.getOrDefault("username", ""));
        if (user == null || user.isGuest || !user.password.equals(form.get("password"))) {
            return StandInServer.error(201, "Wrong account or password.");
        }
        user.newUser = false;
        return session(user);
    }

    public Object loginByToken(Map<String, String> form) throws Exception {
        User user = sessions.remove(form.getOrDefault("token", ""));
        if (user == null) {
            return StandInServer.error(202, "Your login has expired. Please log in again.");
        }
        user.newUser = false;
        return session(user);
    }

    public Object registerVisitor(Map<String, String> form) throws Exception {
        User user = addUser("guest" + (lastUid.get() + 1), "", true);
        user.newUser = true;
        return session(user);
    }

    public Object sendCodeByEmail(Map<String, String> form) throws Exception {
        String email = form.getOrDefault("email", "");
        if (!email.contains("@")) {
            return StandInServer.error(203, "Please enter a valid e-mail.");
        }
        if (form.getOrDefault("sendType", "1").equals("4") != users.containsKey(email)) {
            return StandInServer.error(206, users.containsKey(email) ? "This e-mail is already registered." : "This e-mail is not registered.");
        }
        codes.put(email, String.format("%06d", random.nextInt(1000000)));
        return StandInServer.result(new JSONObject().put("expires_in", 600));
    }

    public Object registerUser(Map<String, String> form) throws Exception {
        String userName = form.getOrDefault("username", "");
        if (users.containsKey(userName)) {
            return StandInServer.error(204, "This account is already registered.");
        }
        if (!form.getOrDefault("vcode", "").equals(codes.get(userName))) {
            return StandInServer.error(205, "Wrong e-mail code.");
        }
        codes.remove(userName);
        User user = addUser(userName, form.get("password"), false);
        user.newUser = true;
        return session(user);
    }

    public Object getAgreement(Map<String, String> form) throws Exception {
        return StandInServer.result(new JSONObject().put("agreement", agreement));
    }

    public Object check(Map<String, String> form) throws Exception {
        User user = sessions.get(form.getOrDefault("token", ""));
        return new JSONObject().put("status", user != null && user.uid.equals(form.get("uid")));
    }
}
