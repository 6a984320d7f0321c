/*
 * Posts the game's server and role info together with the signed-in uid to /v1/auth/fbActInit and
 * broadcasts the answer under FB_ACT_INIT. Success sends the response's data array as a string
 * with true; a false result sends its error object with false.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.RequestSigner;
import app.session.webview.UserInfoManager;
import app.network.ApiClient;

@SuppressWarnings("all")
public class FacebookActInitTask implements Runnable{

    public final FacebookServiceBinder binder;
    public final String serverInfo;
    public final String roleInfo;

    public FacebookActInitTask(FacebookServiceBinder binder, String serverInfo, String roleInfo) {
        this.binder = binder;
        this.serverInfo = serverInfo;
        this.roleInfo = roleInfo;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("serverInfo", serverInfo);
            params.put("roleInfo", roleInfo);
            // No session check happens before this; a null session or user data throws and is
            // caught below like any other failure.
            String uid = UserInfoManager.InstanceHolder.instance.
                    session.userData.getUid();
            params.put("uid", uid);

            Map<String, String> signedParams = RequestSigner.sign(FacebookServiceBinder.getService(binder), params);

            JSONObject resultData = ApiClient.getInstance()
                    .postRequest("/v1/auth/fbActInit", signedParams);

            boolean isSuccess = resultData.getBoolean("result");
            if (isSuccess) {
                FacebookServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", true, resultData.getJSONArray("data").toString());
            } else {
                FacebookServiceBinder.getService(binder).
                        broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false, resultData.getJSONObject("error").toString());
            }
        } catch (Exception e) {
            // Fallback error payload {"id":0,"message":""} sent with false for any exception,
            // including a true response whose data is not an array.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", 0);
                jsonObject.put("message", "");
                FacebookServiceBinder.getService(binder).broadcastResult("com.torrora.android.sdk.FB_ACT_INIT", false,
                        jsonObject.toString());
            } catch (Exception e2) {
                // Only a failure while building or sending the fallback reaches here, and then no
                // broadcast is sent.
                e2.printStackTrace();
            }
        }
    }
}
