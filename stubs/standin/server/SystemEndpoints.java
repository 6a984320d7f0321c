// Stand-in for the SDK server's system endpoints: the SDK's configuration, the backup-host list, and the game's page.
package standin.server;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SystemEndpoints {
    public final StandInServer server;
    public final Map<String, String> backupHosts = new ConcurrentHashMap<>();
    public JSONObject config;

    public SystemEndpoints(StandInServer server) {
        this.server = server;
        try {
            config = new JSONObject()
                    .put("version", new JSONObject().put("versionCode", 1).put("versionName", "1.0")
                            .put("downloadUrl", "").put("forceUpdate", false))
                    .put("payWay", "2").put("payFast", "0")
                    .put("login", new JSONObject().put("hideOtherLogin", false).put("webLogin", false)
                            .put("facebook", true).put("google", true).put("line", false).put("twitter", false)
                            .put("vk", false).put("apple", false))
                    .put("notice", new JSONObject().put("show", 0).put("content", ""))
                    .put("releaseInternationalCode", "886");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.add("/v1/system/getConfig", this::getConfig);
        server.add("/api/serverlist", this::serverList);
        server.add("/game/", this::gamePage);
    }

    public Object getConfig(Map<String, String> form) throws Exception {
        String productId = form.get("productId");
        if (productId == null || productId.isEmpty()) {
            return StandInServer.error(101, "unknown product");
        }
        return StandInServer.result(new JSONObject(config.toString()).put("productId", productId));
    }

    public Object serverList(Map<String, String> form) throws Exception {
        String host = new String(Base64.getMimeDecoder().decode(form.get("host").replace(' ', '+')), "UTF-8");
        String backup = backupHosts.get(host);
        if (backup == null) {
            return StandInServer.error(102, "no backup host for " + host);
        }
        return StandInServer.result(new JSONObject().put("host", backup));
    }

    public Object gamePage(Map<String, String> form) {
        String account = form.get("account");
        return "<html><head><title>yoyo</title></head><body>game"
                + (account == null ? "" : " for " + account) + "</body></html>";
    }
}
