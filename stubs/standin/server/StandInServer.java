// Stand-in for the SDK's HTTP server (and the game's own server): JDK HttpServer on 127.0.0.1, state in memory.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class StandInServer {

    public interface Endpoint {
        Object answer(Map<String, String> form) throws Exception;
    }

    public final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public boolean down;
    public HttpServer http;
    public String url;

    public final SystemEndpoints system = new SystemEndpoints(this);
    public final LoginEndpoints login = new LoginEndpoints(this);
    public final RoleEndpoints roles = new RoleEndpoints(this);
    public final TrashEndpoints trash = new TrashEndpoints(this);
    public final PayEndpoints pay = new PayEndpoints(this);
    public final FacebookEndpoints facebook = new FacebookEndpoints(this);
    public final AccountEndpoints accounts = new AccountEndpoints(this);
    public final MailEndpoints mail = new MailEndpoints(this);
    public final CdKeyEndpoints cdKeys = new CdKeyEndpoints(this);
    public final ThirdLoginEndpoints thirdLogin = new ThirdLoginEndpoints(this);
    public final UpdateEndpoints update = new UpdateEndpoints(this);

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static JSONObject result(Object data) throws Exception {
        return new JSONObject().put("result", true).put("data", data);
    }

    public static JSONObject error(int id, String message) throws Exception {
        return new JSONObject().put("result", false).put("error", new JSONObject().put("id", id).put("message", message));
    }

    public void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        try {
            if (endpoint == null) {
                status = 404;
            } else if (down && path.startsWith("/v1/")) {
                status = 503;
            } else {
                Map<String, String> form = form(exchange);
                Object answer = form.containsKey("sign") && !signed(form) ? error(100, "sign error") : endpoint.answer(form);
                if (answer instanceof String) {
                    type = "text/html; charset=utf-8";
                }
                body = answer.toString().getBytes("UTF-8");
            }
        } catch (Exception e) {
            status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = new TreeMap<>();
        for (String text : new String[]{query, out.toString("UTF-8")}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return form;
    }

    public static boolean signed(Map<String, String> form) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (entry.getKey().equals("sign")) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString().equals(form.get("sign"));
    }
}
