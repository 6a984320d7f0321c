// Stand-in for the host of the app's new versions: publishes a version in the SDK's configuration and serves its package.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class UpdateEndpoints {
    public final StandInServer server;
    public final Map<String, String> packages = new ConcurrentHashMap<>();
    public volatile CountDownLatch hold;

    public UpdateEndpoints(StandInServer server) {
        this.server = server;
    }

    /** Puts a package of the version on the server and the version into the configuration; returns its path. */
    public String publish(int versionCode, String versionName, boolean forceUpdate) throws Exception {
        String path = "/update/yoyo-" + versionName + ".apk";
        StringBuilder content = new StringBuilder("PK yoyo ").append(versionName).append('\n');
        while (content.length() < 100000) {
            content.append("version ").append(versionCode).append(" of yoyo\n");
        }
        packages.put(path, content.toString());
        server.add(path, form -> download(path));
        server.system.config.put("version", new JSONObject().put("versionCode", versionCode)
                .put("versionName", versionName).put("downloadUrl", server.url + path).put("forceUpdate", forceUpdate));
        return path;
    }

    public Object download(String path) throws Exception {
        CountDownLatch latch = hold;
        if (latch != null) {
            latch.await(10, TimeUnit.SECONDS);
        }
        return packages.get(path);
    }
}
