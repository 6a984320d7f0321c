/*
 * Sends the SDK's HTTP requests through one shared instance and turns each reply into a
 * JSONObject. fetchServerList makes a GET to a list endpoint, passing serverUrls[0] Base64-encoded
 * as the host query value. postRequest form-posts params to a path appended to a serverUrls entry,
 * moves to the next entry after repeated failures, and remembers the entry that answered in
 * currentUrlIndex. The static serverUrls and baseUrl are shared by every caller, and
 * fetchServerList overwrites baseUrl each time it runs. Neither method throws: when no 200 reply
 * is parsed, both return an object whose result is false.
 */
package app.network;

import android.app.Activity;
import android.util.Base64;

import app.util.Strings;
import app.request.RequestSigner;
import app.billing.google.GooglePlayVerifier;

import com.torrora.android.sdk.QuickGameSDKImpl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient {
    /**
     * Candidate API hosts tried in order by postRequest. Entry 0 also selects the list endpoint
     * and the request style, because every host-substring test reads serverUrls[0].
     */
    public static String[] serverUrls = new String[]{"https://sdk.platform.example"};
    public static String baseUrl = "";
    public static String serverListUrl = "http://203.0.113.10:89/api/serverlist?host=";

    public static ApiClient getInstance() {
        return ApiClient.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static ApiClient instance = new ApiClient();
    }

    /**
     * Index into serverUrls where postRequest starts its attempts. It changes only after a
     * successful request on a different entry.
     */
    public int currentUrlIndex = 0;


    public JSONObject fetchServerList() {
        // Each call starts from serverListUrl and replaces it when serverUrls[0] contains a known
        // substring. If both substrings matched, the second test wins.
        baseUrl = serverListUrl;
        if (serverUrls[0].contains("peakplay"))
            baseUrl = "https://list.peakplay.example/api/serverlist?host=";
        if (serverUrls[0].contains("redberry"))
            baseUrl = "https://sdkapi.redberry.example/api/serverlist?host=";


        String encodedHost = Base64.encodeToString(serverUrls[0].getBytes(), Base64.DEFAULT);
        String url = Strings.buildUrl(new StringBuilder(), baseUrl, encodedHost);
        Strings.log("final url = ", url);
        URL urlObj;
        HttpURLConnection conn = null;

        JSONObject data = null;
        try {
            urlObj = new URL(url);
        } catch (MalformedURLException e1) {
            urlObj = null;
        }
        if (urlObj != null) {
            try {
                conn = (HttpURLConnection) urlObj.openConnection();
                conn.setConnectTimeout(8000);
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    data = RequestSigner.parseResponse(conn.getInputStream());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on a malformed URL, a non-200 status or any exception. The returned object then
        // carries result false and the error text instead of being null.
        if (null == data) {
            try {
                data = new JSONObject();
                data.put("result", false);
                data.put("error", "Connection failed, please check your network.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public JSONObject postRequest(String urlParam, Map<String, String> params) {
        // For verify paths on the three listed hosts, the shared GooglePlayVerifier is created
        // lazily from the current activity and begin() is called before any request. The matching
        // end() runs after the retry loop, whether or not a reply was parsed.
        if (urlParam.contains("postGooglePlayVerify") && (serverUrls[0].contains("bloomplay") || serverUrls[0].contains("peakplay") || serverUrls[0].contains("sunsetfun"))) {
            Activity activity = QuickGameSDKImpl.getInstance().currentActivity();
            if (GooglePlayVerifier.instance == null) {
                GooglePlayVerifier.instance = new GooglePlayVerifier(activity);
            }
            GooglePlayVerifier.instance.begin();
        }


        // tries counts attempts on the current entry, and availableIndex walks serverUrls from
        // currentUrlIndex, wrapping to 0. Example with one URL at index 0: two attempts fail, and
        // the third pass raises tries to 3 and resets it. availableIndex then wraps back to 0,
        // which equals currentUrlIndex, so the loop breaks with data still null.
        int triesPerUrl = 2;
        int tries = 0;
        int availableIndex = this.currentUrlIndex;
        JSONObject data = null;
        do {
            if (++tries > triesPerUrl) {
                tries = 0;
                availableIndex++;
                if (availableIndex >= serverUrls.length)
                    availableIndex = 0;
                if (availableIndex == currentUrlIndex)
                    break;
            }

            // Wraps to 0 when currentUrlIndex is beyond the end of serverUrls, so the array access
            // below stays in range.
            if (availableIndex >= serverUrls.length)
                availableIndex = 0;
            String url = String.format("%s%s", serverUrls[availableIndex], urlParam);
            Strings.log("post request===" , url);
            URL urlObj;
            try {
                urlObj = new URL(url);
            } catch (MalformedURLException e2) {
                // In a do-while, continue jumps to the data == null test, so a bad URL still
                // counts as an attempt and the loop goes on.
                continue;
            }


            HttpURLConnection conn = null;
            byte[] body = null;
            // Both branches send the same form-encoded body and differ only in connect timeout:
            // 5000 ms for the listed hosts and 8000 ms otherwise.
            if (serverUrls[0].contains("bloomplay") || serverUrls[0].contains("peakplay") || serverUrls[0].contains("sunsetfun")){
                body = RequestSigner.toQuery(params).toString().getBytes();
                try {
                    conn = (HttpURLConnection) urlObj.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Content-Length", String.valueOf(body.length));

                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.flush();
                    out.close();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                       data = RequestSigner.parseResponse(conn.getInputStream());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                body = RequestSigner.toQuery(params).toString().getBytes();
                try {
                    conn = (HttpURLConnection) urlObj.openConnection();
                    conn.setConnectTimeout(8000);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Content-Length", String.valueOf(body.length));

                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.flush();
                    out.close();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        data = RequestSigner.parseResponse(conn.getInputStream());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } while (data == null);

        if (null == data) {
            try {
                data = new JSONObject();
                data.put("result", false);
                data.put("error", "Connection failed, please check your network.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Success on another entry makes that entry the starting point for the next call. On
            // failure, currentUrlIndex keeps its value.
            if (availableIndex != currentUrlIndex) {
                currentUrlIndex = availableIndex;
            }
        }

        if (urlParam.contains("postGooglePlayVerify") && (serverUrls[0].contains("bloomplay") || serverUrls[0].contains("peakplay") || serverUrls[0].contains("sunsetfun"))) {
            Activity activity = QuickGameSDKImpl.getInstance().currentActivity();
            if (GooglePlayVerifier.instance == null) {
                GooglePlayVerifier.instance = new GooglePlayVerifier(activity);
            }
            GooglePlayVerifier.instance.end();
        }

        return data;
    }
}
