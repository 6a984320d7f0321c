package app.webview;

import android.net.Uri;

import app.config.ConfigReader;
import app.net.HttpHelper;
import app.util.Strings;

import com.wochaobangder.yoyo.OneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginStatusChecker implements Runnable {
    public final OneActivity.SdkCallback holder;
    public final String token;

    public LoginStatusChecker(OneActivity.SdkCallback holder, String token) {
        this.holder = holder;
        this.token = token;
    }

    @Override
    public void run() {
        String url = ConfigReader.read(OneActivity.activityInstance, "login_url");
        String uid = OneActivity.getUserId(holder.activity);
        String params = Strings.newBuilder("uid=").append(uid).append("&token=").append(Uri.encode(token)).toString();
        String result = HttpHelper.request(url, params);
        try {
            JSONObject status = new JSONObject(result);
            JSONObject data = null;
            if (status.getBoolean("status")) {
                if (OneActivity.isAccountSwitching(holder.activity)) {
                    data = new JSONObject();
                    try {
                        data.put("handler", "change_account_info");
                        data.put("code", OneActivity.getUserId(holder.activity));
                        holder.activity.sendToWebView(data.toString());
                        OneActivity.setAccountSwitching(holder.activity, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.activity.loadGamePage(OneActivity.getUserId(holder.activity));
                }
            } else {
                String tag = OneActivity.TAG;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
