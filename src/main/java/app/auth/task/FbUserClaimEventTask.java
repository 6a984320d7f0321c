/*
 * Reports a claim event to the server and relays its answer under FB_USER_CLAIM_EVENT. It collects
 * the current uid, the server and role info, the activity id and the claim status. These are
 * signed with the binder's service and posted to the claim-event endpoint. The result flag picks
 * what is forwarded through dispatchResult: the data array on true, the error object on false. Any
 * exception becomes a false result carrying the placeholder error.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.session.webview.UserInfoManager;

/**
 * Reports a Facebook user claim event to the server
 */
public class FbUserClaimEventTask implements Runnable {

    public final FacebookServiceBinder binder;
    public final String serverInfo;
    public final String roleInfo;
    public final String actId;
    public final String claimStatus;

    public FbUserClaimEventTask(FacebookServiceBinder binder, String serverInfo,String roleInfo,
                                String actId,
                                String claimStatus) {
        this.binder = binder;
        this.serverInfo = serverInfo;
        this.roleInfo = roleInfo;
        this.actId = actId;
        this.claimStatus = claimStatus;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> param = new HashMap<>();
            // With no current session this throws inside the try, so the caller sees the
            // placeholder error and not a crash.
            param.put("uid", UserInfoManager.InstanceHolder.instance.session.userData.getUid());
            param.put("serverInfo", serverInfo);
            param.put("roleInfo", roleInfo);
            param.put("actId", actId);
            param.put("claimStatus", claimStatus);
            Map<String, String> signedParams = RequestSigner.sign(FacebookServiceBinder.getService(binder), param);
            JSONObject response = ApiClient.getInstance().postRequest("/v1/auth/fbUserClaimEvent", signedParams);

            boolean isSuccess = response.getBoolean("result");

            if (isSuccess) {
                // A successful answer must hold its data as an array. Anything else throws in
                // getJSONArray and turns a server success into a false result with the placeholder
                // error.
                FacebookServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.FB_USER_CLAIM_EVENT", true, response.getJSONArray("data").toString());
            } else {
                FacebookServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.FB_USER_CLAIM_EVENT", false, response.getJSONObject("error").toString());
            }

        } catch (Exception e) {

            // The fallback error is id 0 with an empty message, keeping the same shape as a server
            // error object for receivers.
            JSONObject errorJson = new JSONObject();
            try {
                errorJson.put("id", 0);
                errorJson.put("message", "");
                FacebookServiceBinder.getService(binder).dispatchResult("com.torrora.android.sdk.FB_USER_CLAIM_EVENT", false, errorJson.toString());
            } catch (Exception e1) {
                // When the fallback dispatch also fails, the only trace is this stack trace; no
                // result reaches the receiver.
                e1.printStackTrace();
            }


        }
    }
}
