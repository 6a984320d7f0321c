/*
 * Reports a Facebook like event: the uid, server and role info, edgeType and fburl go through
 * RequestSigner.sign and are posted to /v1/auth/fbLikeEvent, and the outcome is broadcast under
 * FB_LIKE_EVENT. A true result carries the response's data array as a string; a false result
 * carries its error object.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class FacebookLikeEventTask implements Runnable{

    public final FacebookServiceBinder binder;
    public final String serverInfo;
    public final String roleInfo;
    public final String edgeType;
    public final String fburl;

    public FacebookLikeEventTask(FacebookServiceBinder binder, String serverInfo, String roleInfo, String edgeType, String fburl) {
        this.binder = binder;
        this.serverInfo = serverInfo;
        this.roleInfo = roleInfo;
        this.edgeType = edgeType;
        this.fburl = fburl;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // There is no session guard; a null session or user data throws here and is turned
            // into the placeholder failure by the catch below.
            String uid = UserInfoManager.InstanceHolder.instance
                    .session.userData.getUid();
            params.put("uid", uid);
            params.put("serverInfo", serverInfo);
            params.put("roleInfo", roleInfo);
            params.put("edgeType", edgeType);
            params.put("fburl", fburl);

            Map<String, String> signedParams = RequestSigner.sign(FacebookServiceBinder.getService(binder), params);

            JSONObject response = ApiClient.getInstance()
                    .postRequest("/v1/auth/fbLikeEvent", signedParams);

            // getBoolean throws if result is missing or not a boolean, which also ends in the
            // placeholder failure rather than in either branch.
            boolean isSuccess = response.getBoolean("result");
            if (isSuccess) {
                FacebookServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.FB_LIKE_EVENT", true, response.getJSONArray("data").toString());
            } else {
                FacebookServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.FB_LIKE_EVENT", false, response.getJSONObject("error").toString());
            }
        } catch (Exception e) {
            // Placeholder error object with id 0 and an empty message, sent with false for any
            // exception.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                FacebookServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.FB_LIKE_EVENT", false,
                        jsonObject.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
