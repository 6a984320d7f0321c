/*
 * Checks a login token against the configured login_url and acts only on a true status. During an
 * account switch it sends the user id to the web page as change_account_info and clears the switch
 * flag. Otherwise it loads the game page for that user. A false status or an unparsable reply does
 * nothing beyond printing a stack trace.
 */
package app.webview;

import android.net.Uri;

import app.config.ConfigReader;
import app.net.HttpHelper;
import app.util.Strings;

import com.wochaobangder.yoyo.OneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginStatusChecker implements Runnable {
    public final OneActivity.SdkCallback callback;
    public final String token;

    public LoginStatusChecker(OneActivity.SdkCallback callback, String token) {
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void run() {
        String url = ConfigReader.read(OneActivity.activityInstance, "login_url");
        String uid = OneActivity.getUserId(callback.activity);
        // Only the token is URL-encoded, so token "a b&c" becomes "a%20b%26c", while uid is
        // appended as is.
        String params = Strings.newBuilder("uid=").append(uid).append("&token=").append(Uri.encode(token)).toString();
        String result = HttpHelper.request(url, params);
        try {
            JSONObject status = new JSONObject(result);
            JSONObject data = null;
            // getBoolean throws JSONException when status is missing or not a boolean, which lands
            // in the outer catch.
            if (status.getBoolean("status")) {
                if (OneActivity.isAccountSwitching(callback.activity)) {
                    data = new JSONObject();
                    try {
                        data.put("handler", "change_account_info");
                        data.put("code", OneActivity.getUserId(callback.activity));
                        callback.activity.sendToWebView(data.toString());
                        OneActivity.setAccountSwitching(callback.activity, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.activity.loadGamePage(OneActivity.getUserId(callback.activity));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
