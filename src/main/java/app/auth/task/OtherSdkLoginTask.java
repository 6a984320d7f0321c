/*
 * Logs in with credentials from another SDK: an open type, the user's open id, that SDK's access
 * token and an app token. The four values are signed and posted to the other-SDK login endpoint.
 * On success the parsed data becomes the shared session, the login type is set to 13, and LOGIN
 * status true is dispatched. Every failure goes to broadcastError under LOGIN, with the response
 * only when the server itself answered false.
 */
package app.auth.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiClient;
import app.request.RequestSigner;
import app.parcel2.UserSession;
import app.session.webview.UserInfoManager;

/**
 * Logs in using external SDK
 */
public class OtherSdkLoginTask implements Runnable {

    public final LoginServiceBinder binder;
    public final String openType;
    public final String userOpenId;
    public final String accessToken;
    public final String appToken;

    public OtherSdkLoginTask(LoginServiceBinder binder, String openType, String userOpenId, String accessToken, String appToken) {
        this.binder = binder;
        this.openType = openType;
        this.userOpenId = userOpenId;
        this.accessToken = accessToken;
        this.appToken = appToken;
    }

    @Override
    public void run() {
        UserSession newSession = null;
        // The old session is cleared before the request, so after any failure below the shared
        // session stays null rather than keeping the previous user.
        UserInfoManager.InstanceHolder.instance.session = null;
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("openType", openType);
            param.put("userOpenId", userOpenId);
            // Keys are sent exactly as written, including access_token in snake case next to the
            // camel-case keys; the signature covers them as given.
            param.put("access_token", accessToken);
            param.put("appToken", appToken);
            Map<String, String> signedParams = RequestSigner.sign(LoginServiceBinder.getService(binder), param);
            JSONObject rsp = ApiClient.getInstance().postRequest("/v1/user/userLoginByOtherSdk", signedParams);

            boolean isSuccess = rsp.getBoolean("result");
            if (isSuccess) {
                newSession = UserSession.fromJson(rsp.getString("data"));
                if (newSession != null) {
                    UserInfoManager.InstanceHolder.instance.session = newSession;

                    // 13 is the same login type RegisterUserTask sets after registering.
                    LoginServiceBinder.getService(binder).setLoginType(13);
                    LoginServiceBinder.getService(binder).dispatchStatus("com.torrora.android.sdk.LOGIN",true);
                } else {
                    LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN", null);
                }
            } else {
                LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN", rsp);
            }
        } catch (Exception e) {
            LoginServiceBinder.broadcastError(binder, "com.torrora.android.sdk.LOGIN", null);
        }
    }
}
